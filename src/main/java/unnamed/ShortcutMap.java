package unnamed;

/** The shortcut map component. */
public class ShortcutMap extends ModuleComponent {
}
