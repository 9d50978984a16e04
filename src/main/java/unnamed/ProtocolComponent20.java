package unnamed;

/** Component 20 of the ramona protocol module. */
public class ProtocolComponent20 extends ModuleComponent {
}
