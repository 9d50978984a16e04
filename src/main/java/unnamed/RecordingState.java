package unnamed;

/** The recording state component. */
public class RecordingState extends ModuleComponent {
}
