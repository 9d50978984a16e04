package unnamed;

/** Component 70 of the ramona protocol module. */
public class ProtocolComponent70 extends ModuleComponent {
}
