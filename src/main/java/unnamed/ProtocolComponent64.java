package unnamed;

/** Component 64 of the ramona protocol module. */
public class ProtocolComponent64 extends ModuleComponent {
}
