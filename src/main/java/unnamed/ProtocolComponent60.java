package unnamed;

/** Component 60 of the ramona protocol module. */
public class ProtocolComponent60 extends ModuleComponent {
}
