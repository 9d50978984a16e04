package unnamed;

/** Component 89 of the ramona protocol module. */
public class ProtocolComponent89 extends ModuleComponent {
}
