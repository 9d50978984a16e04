package unnamed;

/** The randomize amount component. */
public class RandomizeAmount extends ModuleComponent {
}
