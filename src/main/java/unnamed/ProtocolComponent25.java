package unnamed;

/** Component 25 of the ramona protocol module. */
public class ProtocolComponent25 extends ModuleComponent {
}
