package unnamed;

/** Component 93 of the ramona protocol module. */
public class ProtocolComponent93 extends ModuleComponent {
}
