package unnamed;

/** The pattern editor component. */
public class PatternEditor extends ModuleComponent {
}
