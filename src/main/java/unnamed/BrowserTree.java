package unnamed;

/** The browser tree component. */
public class BrowserTree extends ModuleComponent {
}
