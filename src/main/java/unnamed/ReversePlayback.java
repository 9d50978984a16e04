package unnamed;

/** The reverse playback component. */
public class ReversePlayback extends ModuleComponent {
}
