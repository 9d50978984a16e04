package unnamed;

/** Component 04 of the ramona protocol module. */
public class ProtocolComponent04 extends ModuleComponent {
}
