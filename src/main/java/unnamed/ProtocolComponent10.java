package unnamed;

/** Component 10 of the ramona protocol module. */
public class ProtocolComponent10 extends ModuleComponent {
}
