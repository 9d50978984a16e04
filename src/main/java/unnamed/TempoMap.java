package unnamed;

/** The tempo map component. */
public class TempoMap extends ModuleComponent {
}
