package unnamed;

/** Component 94 of the ramona protocol module. */
public class ProtocolComponent94 extends ModuleComponent {
}
