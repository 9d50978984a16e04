package unnamed;

/** The settings panel component. */
public class SettingsPanel extends ModuleComponent {
}
