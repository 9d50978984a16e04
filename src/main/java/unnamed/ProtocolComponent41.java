package unnamed;

/** Component 41 of the ramona protocol module. */
public class ProtocolComponent41 extends ModuleComponent {
}
