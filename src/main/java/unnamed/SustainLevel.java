package unnamed;

/** The sustain level component. */
public class SustainLevel extends ModuleComponent {
}
