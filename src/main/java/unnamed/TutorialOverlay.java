package unnamed;

/** The tutorial overlay component. */
public class TutorialOverlay extends ModuleComponent {
}
