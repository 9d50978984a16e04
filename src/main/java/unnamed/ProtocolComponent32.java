package unnamed;

/** Component 32 of the ramona protocol module. */
public class ProtocolComponent32 extends ModuleComponent {
}
