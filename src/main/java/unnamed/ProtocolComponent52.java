package unnamed;

/** Component 52 of the ramona protocol module. */
public class ProtocolComponent52 extends ModuleComponent {
}
