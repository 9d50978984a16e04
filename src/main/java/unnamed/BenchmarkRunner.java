package unnamed;

/** The benchmark runner component. */
public class BenchmarkRunner extends ModuleComponent {
}
