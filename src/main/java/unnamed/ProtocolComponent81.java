package unnamed;

/** Component 81 of the ramona protocol module. */
public class ProtocolComponent81 extends ModuleComponent {
}
