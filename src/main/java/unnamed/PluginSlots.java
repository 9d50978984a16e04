package unnamed;

/** The plugin slots component. */
public class PluginSlots extends ModuleComponent {
}
