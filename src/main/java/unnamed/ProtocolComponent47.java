package unnamed;

/** Component 47 of the ramona protocol module. */
public class ProtocolComponent47 extends ModuleComponent {
}
