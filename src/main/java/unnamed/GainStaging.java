package unnamed;

/** The gain staging component. */
public class GainStaging extends ModuleComponent {
}
