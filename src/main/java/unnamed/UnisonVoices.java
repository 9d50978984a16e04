package unnamed;

/** The unison voices component. */
public class UnisonVoices extends ModuleComponent {
}
