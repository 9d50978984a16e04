package unnamed;

/** The aftertouch route component. */
public class AftertouchRoute extends ModuleComponent {
}
