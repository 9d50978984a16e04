package unnamed;

/** The scroll controller component. */
public class ScrollController extends ModuleComponent {
}
