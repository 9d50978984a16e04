package unnamed;

/** Component 50 of the ramona protocol module. */
public class ProtocolComponent50 extends ModuleComponent {
}
