package unnamed;

/** The loop region component. */
public class LoopRegion extends ModuleComponent {
}
