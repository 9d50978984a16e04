package unnamed;

/** The correlation view component. */
public class CorrelationView extends ModuleComponent {
}
