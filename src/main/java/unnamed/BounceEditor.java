package unnamed;

/** The bounce editor component. */
public class BounceEditor extends ModuleComponent {
}
