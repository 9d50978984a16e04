package unnamed;

/** The inspector tabs component. */
public class InspectorTabs extends ModuleComponent {
}
