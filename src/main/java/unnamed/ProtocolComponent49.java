package unnamed;

/** Component 49 of the ramona protocol module. */
public class ProtocolComponent49 extends ModuleComponent {
}
