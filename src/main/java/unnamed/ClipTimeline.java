package unnamed;

/** The clip timeline component. */
public class ClipTimeline extends ModuleComponent {
}
