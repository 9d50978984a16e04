package unnamed;

/** Component 36 of the ramona protocol module. */
public class ProtocolComponent36 extends ModuleComponent {
}
