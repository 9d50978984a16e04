package unnamed;

/** The scroll bar component. */
public class ScrollBar extends ModuleComponent {
}
