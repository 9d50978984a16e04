package unnamed;

/** The loop markers component. */
public class LoopMarkers extends ModuleComponent {
}
