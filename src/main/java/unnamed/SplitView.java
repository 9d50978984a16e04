package unnamed;

/** The split view component. */
public class SplitView extends ModuleComponent {
}
