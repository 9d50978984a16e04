package unnamed;

/** Component 09 of the ramona protocol module. */
public class ProtocolComponent09 extends ModuleComponent {
}
