package unnamed;

/** The hotkey editor component. */
public class HotkeyEditor extends ModuleComponent {
}
