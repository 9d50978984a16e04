package unnamed;

/** The sound bank component. */
public class SoundBank extends ModuleComponent {
}
