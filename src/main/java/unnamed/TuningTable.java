package unnamed;

/** The tuning table component. */
public class TuningTable extends ModuleComponent {
}
