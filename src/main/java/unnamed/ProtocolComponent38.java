package unnamed;

/** Component 38 of the ramona protocol module. */
public class ProtocolComponent38 extends ModuleComponent {
}
