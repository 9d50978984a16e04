package unnamed;

/** The loudness meter component. */
public class LoudnessMeter extends ModuleComponent {
}
