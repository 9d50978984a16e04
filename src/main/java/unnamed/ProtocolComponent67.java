package unnamed;

/** Component 67 of the ramona protocol module. */
public class ProtocolComponent67 extends ModuleComponent {
}
