package unnamed;

/** Component 16 of the ramona protocol module. */
public class ProtocolComponent16 extends ModuleComponent {
}
