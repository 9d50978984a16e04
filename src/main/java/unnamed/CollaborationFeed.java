package unnamed;

/** The collaboration feed component. */
public class CollaborationFeed extends ModuleComponent {
}
