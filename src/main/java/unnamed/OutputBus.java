package unnamed;

/** The output bus component. */
public class OutputBus extends ModuleComponent {
}
