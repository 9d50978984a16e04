package unnamed;

/** The sample browser component. */
public class SampleBrowser extends ModuleComponent {
}
