package unnamed;

/** Component 34 of the ramona protocol module. */
public class ProtocolComponent34 extends ModuleComponent {
}
