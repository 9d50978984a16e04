package unnamed;

/** The loop editor component. */
public class LoopEditor extends ModuleComponent {
}
