package unnamed;

/** The chorus view component. */
public class ChorusView extends ModuleComponent {
}
