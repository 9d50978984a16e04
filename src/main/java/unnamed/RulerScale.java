package unnamed;

/** The ruler scale component. */
public class RulerScale extends ModuleComponent {
}
