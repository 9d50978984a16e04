package unnamed;

/** Component 58 of the ramona protocol module. */
public class ProtocolComponent58 extends ModuleComponent {
}
