package unnamed;

/** Component 96 of the ramona protocol module. */
public class ProtocolComponent96 extends ModuleComponent {
}
