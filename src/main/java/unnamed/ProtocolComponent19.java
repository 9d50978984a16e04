package unnamed;

/** Component 19 of the ramona protocol module. */
public class ProtocolComponent19 extends ModuleComponent {
}
