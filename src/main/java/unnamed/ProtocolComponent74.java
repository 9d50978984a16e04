package unnamed;

/** Component 74 of the ramona protocol module. */
public class ProtocolComponent74 extends ModuleComponent {
}
