package unnamed;

/** The pitch view component. */
public class PitchView extends ModuleComponent {
}
