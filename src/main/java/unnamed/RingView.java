package unnamed;

/** The ring view component. */
public class RingView extends ModuleComponent {
}
