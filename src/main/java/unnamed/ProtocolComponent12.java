package unnamed;

/** Component 12 of the ramona protocol module. */
public class ProtocolComponent12 extends ModuleComponent {
}
