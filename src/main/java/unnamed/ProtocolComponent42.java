package unnamed;

/** Component 42 of the ramona protocol module. */
public class ProtocolComponent42 extends ModuleComponent {
}
