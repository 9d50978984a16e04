package unnamed;

/** The header bar component. */
public class HeaderBar extends ModuleComponent {
}
