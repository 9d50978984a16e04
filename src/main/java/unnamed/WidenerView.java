package unnamed;

/** The widener view component. */
public class WidenerView extends ModuleComponent {
}
