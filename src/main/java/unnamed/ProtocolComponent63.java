package unnamed;

/** Component 63 of the ramona protocol module. */
public class ProtocolComponent63 extends ModuleComponent {
}
