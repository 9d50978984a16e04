package unnamed;

/** Component 59 of the ramona protocol module. */
public class ProtocolComponent59 extends ModuleComponent {
}
