package unnamed;

/** Component 37 of the ramona protocol module. */
public class ProtocolComponent37 extends ModuleComponent {
}
