package unnamed;

/** Component 83 of the ramona protocol module. */
public class ProtocolComponent83 extends ModuleComponent {
}
