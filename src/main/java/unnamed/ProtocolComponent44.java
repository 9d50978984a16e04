package unnamed;

/** Component 44 of the ramona protocol module. */
public class ProtocolComponent44 extends ModuleComponent {
}
