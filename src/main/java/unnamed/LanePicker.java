package unnamed;

/** The lane picker component. */
public class LanePicker extends ModuleComponent {
}
