package unnamed;

/** The mono compat component. */
public class MonoCompat extends ModuleComponent {
}
