package unnamed;

/** The volume fader component. */
public class VolumeFader extends ModuleComponent {
}
