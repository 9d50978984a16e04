package unnamed;

/** Component 05 of the ramona protocol module. */
public class ProtocolComponent05 extends ModuleComponent {
}
