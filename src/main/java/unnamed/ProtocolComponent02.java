package unnamed;

/** Component 02 of the ramona protocol module. */
public class ProtocolComponent02 extends ModuleComponent {
}
