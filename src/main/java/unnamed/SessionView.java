package unnamed;

/** The session view component. */
public class SessionView extends ModuleComponent {
}
