package unnamed;

/** The tempo display component. */
public class TempoDisplay extends ModuleComponent {
}
