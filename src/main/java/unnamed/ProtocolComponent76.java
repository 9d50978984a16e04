package unnamed;

/** Component 76 of the ramona protocol module. */
public class ProtocolComponent76 extends ModuleComponent {
}
