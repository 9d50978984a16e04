package unnamed;

/** Component 84 of the ramona protocol module. */
public class ProtocolComponent84 extends ModuleComponent {
}
