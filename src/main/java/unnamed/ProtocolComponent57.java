package unnamed;

/** Component 57 of the ramona protocol module. */
public class ProtocolComponent57 extends ModuleComponent {
}
