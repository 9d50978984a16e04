package unnamed;

/** Component 62 of the ramona protocol module. */
public class ProtocolComponent62 extends ModuleComponent {
}
