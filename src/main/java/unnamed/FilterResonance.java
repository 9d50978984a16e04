package unnamed;

/** The filter resonance component. */
public class FilterResonance extends ModuleComponent {
}
