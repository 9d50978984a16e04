package unnamed;

/** The session notes component. */
public class SessionNotes extends ModuleComponent {
}
