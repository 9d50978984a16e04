package unnamed;

/** Component 92 of the ramona protocol module. */
public class ProtocolComponent92 extends ModuleComponent {
}
