package unnamed;

/** The random zone component. */
public class RandomZone extends ModuleComponent {
}
