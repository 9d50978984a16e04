package unnamed;

/** Component 26 of the ramona protocol module. */
public class ProtocolComponent26 extends ModuleComponent {
}
