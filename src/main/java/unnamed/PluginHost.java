package unnamed;

/** The plugin host component. */
public class PluginHost extends ModuleComponent {
}
