package unnamed;

/** Component 29 of the ramona protocol module. */
public class ProtocolComponent29 extends ModuleComponent {
}
