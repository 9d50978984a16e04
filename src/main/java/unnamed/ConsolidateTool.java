package unnamed;

/** The consolidate tool component. */
public class ConsolidateTool extends ModuleComponent {
}
