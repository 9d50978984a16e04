package unnamed;

/** The split panel component. */
public class SplitPanel extends ModuleComponent {
}
