package unnamed;

/** The roller view component. */
public class RollerView extends ModuleComponent {
}
