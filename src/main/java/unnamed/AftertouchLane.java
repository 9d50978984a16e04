package unnamed;

/** The aftertouch lane component. */
public class AftertouchLane extends ModuleComponent {
}
