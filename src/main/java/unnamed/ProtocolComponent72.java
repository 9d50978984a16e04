package unnamed;

/** Component 72 of the ramona protocol module. */
public class ProtocolComponent72 extends ModuleComponent {
}
