package unnamed;

/** Component 71 of the ramona protocol module. */
public class ProtocolComponent71 extends ModuleComponent {
}
