package unnamed;

/** The plugin browser component. */
public class PluginBrowser extends ModuleComponent {
}
