package unnamed;

/** The tempo bar component. */
public class TempoBar extends ModuleComponent {
}
