package unnamed;

/** Component 78 of the ramona protocol module. */
public class ProtocolComponent78 extends ModuleComponent {
}
