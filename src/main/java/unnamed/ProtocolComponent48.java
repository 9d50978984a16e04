package unnamed;

/** Component 48 of the ramona protocol module. */
public class ProtocolComponent48 extends ModuleComponent {
}
