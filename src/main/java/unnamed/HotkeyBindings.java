package unnamed;

/** The hotkey bindings component. */
public class HotkeyBindings extends ModuleComponent {

    public void start() {
        step("start");
    }
}
