package unnamed;

/** Component 77 of the ramona protocol module. */
public class ProtocolComponent77 extends ModuleComponent {
}
