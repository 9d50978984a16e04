package unnamed;

/** Component 80 of the ramona protocol module. */
public class ProtocolComponent80 extends ModuleComponent {
}
