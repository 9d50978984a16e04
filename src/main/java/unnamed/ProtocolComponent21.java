package unnamed;

/** Component 21 of the ramona protocol module. */
public class ProtocolComponent21 extends ModuleComponent {
}
