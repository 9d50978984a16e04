package unnamed;

/** Component 45 of the ramona protocol module. */
public class ProtocolComponent45 extends ModuleComponent {
}
