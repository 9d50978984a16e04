package unnamed;

/** The plugin scanner component. */
public class PluginScanner extends ModuleComponent {
}
