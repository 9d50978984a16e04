package unnamed;

/** Component 35 of the ramona protocol module. */
public class ProtocolComponent35 extends ModuleComponent {
}
