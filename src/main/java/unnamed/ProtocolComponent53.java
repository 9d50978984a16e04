package unnamed;

/** Component 53 of the ramona protocol module. */
public class ProtocolComponent53 extends ModuleComponent {
}
