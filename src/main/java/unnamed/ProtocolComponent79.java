package unnamed;

/** Component 79 of the ramona protocol module. */
public class ProtocolComponent79 extends ModuleComponent {
}
