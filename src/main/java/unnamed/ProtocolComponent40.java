package unnamed;

/** Component 40 of the ramona protocol module. */
public class ProtocolComponent40 extends ModuleComponent {
}
