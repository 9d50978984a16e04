package unnamed;

/** The mute button component. */
public class MuteButton extends ModuleComponent {
}
