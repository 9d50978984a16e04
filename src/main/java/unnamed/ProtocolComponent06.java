package unnamed;

/** Component 06 of the ramona protocol module. */
public class ProtocolComponent06 extends ModuleComponent {
}
