package unnamed;

/** The clip recorder component. */
public class ClipRecorder extends ModuleComponent {
}
