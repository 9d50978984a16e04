package unnamed;

/** Component 56 of the ramona protocol module. */
public class ProtocolComponent56 extends ModuleComponent {
}
