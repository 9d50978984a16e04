package unnamed;

/** Component 75 of the ramona protocol module. */
public class ProtocolComponent75 extends ModuleComponent {
}
