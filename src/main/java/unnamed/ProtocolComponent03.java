package unnamed;

/** Component 03 of the ramona protocol module. */
public class ProtocolComponent03 extends ModuleComponent {
}
