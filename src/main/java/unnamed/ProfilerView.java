package unnamed;

/** The profiler view component. */
public class ProfilerView extends ModuleComponent {
}
