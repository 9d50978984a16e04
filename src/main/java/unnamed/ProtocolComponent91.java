package unnamed;

/** Component 91 of the ramona protocol module. */
public class ProtocolComponent91 extends ModuleComponent {
}
