package unnamed;

/** The pane resizer component. */
public class PaneResizer extends ModuleComponent {
}
