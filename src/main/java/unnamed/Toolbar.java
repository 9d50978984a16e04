package unnamed;

/** The toolbar component. */
public class Toolbar extends ModuleComponent {
}
