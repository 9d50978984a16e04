package unnamed;

/** The perf counters component. */
public class PerfCounters extends ModuleComponent {
}
