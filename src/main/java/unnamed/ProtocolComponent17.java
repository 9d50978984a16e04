package unnamed;

/** Component 17 of the ramona protocol module. */
public class ProtocolComponent17 extends ModuleComponent {
}
