package unnamed;

/** Component 14 of the ramona protocol module. */
public class ProtocolComponent14 extends ModuleComponent {
}
