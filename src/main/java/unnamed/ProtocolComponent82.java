package unnamed;

/** Component 82 of the ramona protocol module. */
public class ProtocolComponent82 extends ModuleComponent {
}
