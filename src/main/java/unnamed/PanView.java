package unnamed;

/** The pan view component. */
public class PanView extends ModuleComponent {
}
