package unnamed;

/** The aux send component. */
public class AuxSend extends ModuleComponent {
}
