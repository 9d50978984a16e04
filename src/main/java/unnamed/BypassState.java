package unnamed;

/** The bypass state component. */
public class BypassState extends ModuleComponent {
}
