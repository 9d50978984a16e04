package unnamed;

/** The voice stealing component. */
public class VoiceStealing extends ModuleComponent {
}
