package unnamed;

/** The scope view component. */
public class ScopeView extends ModuleComponent {
}
