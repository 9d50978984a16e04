package unnamed;

/** Component 30 of the ramona protocol module. */
public class ProtocolComponent30 extends ModuleComponent {
}
