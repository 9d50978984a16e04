package unnamed;

/** The legato mode component. */
public class LegatoMode extends ModuleComponent {
}
