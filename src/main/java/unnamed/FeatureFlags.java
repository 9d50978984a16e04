package unnamed;

/** The feature flags component. */
public class FeatureFlags extends ModuleComponent {
}
