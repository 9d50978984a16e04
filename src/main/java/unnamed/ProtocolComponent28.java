package unnamed;

/** Component 28 of the ramona protocol module. */
public class ProtocolComponent28 extends ModuleComponent {
}
