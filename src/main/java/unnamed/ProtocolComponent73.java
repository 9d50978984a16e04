package unnamed;

/** Component 73 of the ramona protocol module. */
public class ProtocolComponent73 extends ModuleComponent {
}
