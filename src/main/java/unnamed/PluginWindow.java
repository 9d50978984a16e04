package unnamed;

/** The plugin window component. */
public class PluginWindow extends ModuleComponent {
}
