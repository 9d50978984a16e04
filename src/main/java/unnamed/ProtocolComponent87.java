package unnamed;

/** Component 87 of the ramona protocol module. */
public class ProtocolComponent87 extends ModuleComponent {
}
