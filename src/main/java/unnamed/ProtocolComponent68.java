package unnamed;

/** Component 68 of the ramona protocol module. */
public class ProtocolComponent68 extends ModuleComponent {
}
