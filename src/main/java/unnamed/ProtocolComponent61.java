package unnamed;

/** Component 61 of the ramona protocol module. */
public class ProtocolComponent61 extends ModuleComponent {
}
