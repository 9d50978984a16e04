package unnamed;

/** The menu bar component. */
public class MenuBar extends ModuleComponent {
}
