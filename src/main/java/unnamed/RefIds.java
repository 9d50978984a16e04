package unnamed;

/** The ref ids component. */
public class RefIds extends ModuleComponent {
}
