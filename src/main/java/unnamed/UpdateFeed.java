package unnamed;

/** The update feed component. */
public class UpdateFeed extends ModuleComponent {
}
