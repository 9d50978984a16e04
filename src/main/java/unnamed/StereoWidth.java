package unnamed;

/** The stereo width component. */
public class StereoWidth extends ModuleComponent {
}
