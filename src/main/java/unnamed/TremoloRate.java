package unnamed;

/** The tremolo rate component. */
public class TremoloRate extends ModuleComponent {
}
