package unnamed;

/** Component 69 of the ramona protocol module. */
public class ProtocolComponent69 extends ModuleComponent {
}
