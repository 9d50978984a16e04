package unnamed;

/** The delay editor component. */
public class DelayEditor extends ModuleComponent {
}
