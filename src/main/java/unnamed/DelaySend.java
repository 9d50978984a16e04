package unnamed;

/** The delay send component. */
public class DelaySend extends ModuleComponent {
}
