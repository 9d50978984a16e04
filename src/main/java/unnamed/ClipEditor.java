package unnamed;

/** The clip editor component. */
public class ClipEditor extends ModuleComponent {
}
