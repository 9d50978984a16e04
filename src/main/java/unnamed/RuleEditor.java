package unnamed;

/** The rule editor component. */
public class RuleEditor extends ModuleComponent {
}
