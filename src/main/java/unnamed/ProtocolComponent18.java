package unnamed;

/** Component 18 of the ramona protocol module. */
public class ProtocolComponent18 extends ModuleComponent {
}
