package unnamed;

/** The sound browser component. */
public class SoundBrowser extends ModuleComponent {
}
