package unnamed;

/** Component 33 of the ramona protocol module. */
public class ProtocolComponent33 extends ModuleComponent {
}
