package unnamed;

/** The mode select component. */
public class ModeSelect extends ModuleComponent {
}
