package unnamed;

/** The mute group component. */
public class MuteGroup extends ModuleComponent {
}
