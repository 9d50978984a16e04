package unnamed;

/** Component 66 of the ramona protocol module. */
public class ProtocolComponent66 extends ModuleComponent {
}
