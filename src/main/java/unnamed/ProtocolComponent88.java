package unnamed;

/** Component 88 of the ramona protocol module. */
public class ProtocolComponent88 extends ModuleComponent {
}
