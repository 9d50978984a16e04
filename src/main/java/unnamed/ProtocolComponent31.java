package unnamed;

/** Component 31 of the ramona protocol module. */
public class ProtocolComponent31 extends ModuleComponent {
}
