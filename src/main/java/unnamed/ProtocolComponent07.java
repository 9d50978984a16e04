package unnamed;

/** Component 07 of the ramona protocol module. */
public class ProtocolComponent07 extends ModuleComponent {
}
