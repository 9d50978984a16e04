package unnamed;

/** The resynth mode component. */
public class ResynthMode extends ModuleComponent {
}
