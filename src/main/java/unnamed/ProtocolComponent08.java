package unnamed;

/** Component 08 of the ramona protocol module. */
public class ProtocolComponent08 extends ModuleComponent {
}
