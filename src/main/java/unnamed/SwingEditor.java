package unnamed;

/** The swing editor component. */
public class SwingEditor extends ModuleComponent {
}
