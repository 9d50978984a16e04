package unnamed;

/** Component 90 of the ramona protocol module. */
public class ProtocolComponent90 extends ModuleComponent {
}
