package unnamed;

/** Component 01 of the ramona protocol module. */
public class ProtocolComponent01 extends ModuleComponent {
}
