package unnamed;

/** The dialog host component. */
public class DialogHost extends ModuleComponent {
}
