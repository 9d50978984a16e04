package unnamed;

/** Component 54 of the ramona protocol module. */
public class ProtocolComponent54 extends ModuleComponent {
}
