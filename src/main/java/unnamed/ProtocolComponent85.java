package unnamed;

/** Component 85 of the ramona protocol module. */
public class ProtocolComponent85 extends ModuleComponent {
}
