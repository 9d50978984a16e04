package unnamed;

/** Component 86 of the ramona protocol module. */
public class ProtocolComponent86 extends ModuleComponent {
}
