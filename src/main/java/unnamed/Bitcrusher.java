package unnamed;

/** The bitcrusher component. */
public class Bitcrusher extends ModuleComponent {
}
