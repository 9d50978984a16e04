package unnamed;

/** Component 46 of the ramona protocol module. */
public class ProtocolComponent46 extends ModuleComponent {
}
