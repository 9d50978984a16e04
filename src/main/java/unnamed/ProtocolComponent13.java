package unnamed;

/** Component 13 of the ramona protocol module. */
public class ProtocolComponent13 extends ModuleComponent {
}
