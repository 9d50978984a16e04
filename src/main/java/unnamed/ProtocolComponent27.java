package unnamed;

/** Component 27 of the ramona protocol module. */
public class ProtocolComponent27 extends ModuleComponent {
}
