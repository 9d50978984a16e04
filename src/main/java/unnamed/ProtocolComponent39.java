package unnamed;

/** Component 39 of the ramona protocol module. */
public class ProtocolComponent39 extends ModuleComponent {
}
