package unnamed;

/** The wave view component. */
public class WaveView extends ModuleComponent {
}
