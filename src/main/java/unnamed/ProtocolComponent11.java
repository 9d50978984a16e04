package unnamed;

/** Component 11 of the ramona protocol module. */
public class ProtocolComponent11 extends ModuleComponent {
}
