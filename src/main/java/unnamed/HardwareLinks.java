package unnamed;

/** The hardware links component. */
public class HardwareLinks extends ModuleComponent {
}
