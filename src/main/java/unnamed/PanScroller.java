package unnamed;

/** The pan scroller component. */
public class PanScroller extends ModuleComponent {

    public void check() {
        // Passes the step name "check" to step; nothing else happens here.
        step("check");
    }
}
