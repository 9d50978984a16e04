package unnamed;

/** Component 43 of the ramona protocol module. */
public class ProtocolComponent43 extends ModuleComponent {
}
