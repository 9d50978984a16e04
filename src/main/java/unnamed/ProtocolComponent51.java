package unnamed;

/** Component 51 of the ramona protocol module. */
public class ProtocolComponent51 extends ModuleComponent {
}
