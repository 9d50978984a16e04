package unnamed;

/** The scroll ruler component. */
public class ScrollRuler extends ModuleComponent {
}
