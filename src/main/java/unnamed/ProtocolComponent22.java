package unnamed;

/** Component 22 of the ramona protocol module. */
public class ProtocolComponent22 extends ModuleComponent {
}
