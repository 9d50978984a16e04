package unnamed;

/** The transient editor component. */
public class TransientEditor extends ModuleComponent {
}
