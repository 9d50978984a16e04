package unnamed;

/** Component 24 of the ramona protocol module. */
public class ProtocolComponent24 extends ModuleComponent {
}
