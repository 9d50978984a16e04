package unnamed;

/** Component 23 of the ramona protocol module. */
public class ProtocolComponent23 extends ModuleComponent {
}
