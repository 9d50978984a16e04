package unnamed;

/** Component 15 of the ramona protocol module. */
public class ProtocolComponent15 extends ModuleComponent {
}
