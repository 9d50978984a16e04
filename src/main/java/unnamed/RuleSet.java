package unnamed;

/** The rule set component. */
public class RuleSet extends ModuleComponent {
}
