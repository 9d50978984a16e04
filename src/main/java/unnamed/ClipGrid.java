package unnamed;

/** The clip grid component. */
public class ClipGrid extends ModuleComponent {
}
