package unnamed;

/** The vinyl noise component. */
public class VinylNoise extends ModuleComponent {
}
