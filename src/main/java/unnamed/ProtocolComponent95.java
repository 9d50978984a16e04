package unnamed;

/** Component 95 of the ramona protocol module. */
public class ProtocolComponent95 extends ModuleComponent {
}
