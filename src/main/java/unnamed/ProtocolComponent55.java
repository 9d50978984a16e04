package unnamed;

/** Component 55 of the ramona protocol module. */
public class ProtocolComponent55 extends ModuleComponent {
}
