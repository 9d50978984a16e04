package unnamed;

/** The meter bar component. */
public class MeterBar extends ModuleComponent {
}
