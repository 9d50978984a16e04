package unnamed;

/** Component 65 of the ramona protocol module. */
public class ProtocolComponent65 extends ModuleComponent {
}
