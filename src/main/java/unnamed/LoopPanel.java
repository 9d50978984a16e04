package unnamed;

/** The loop panel component. */
public class LoopPanel extends ModuleComponent {
}
