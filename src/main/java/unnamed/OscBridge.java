package unnamed;

/** The osc bridge component. */
public class OscBridge extends ModuleComponent {

    public void dispatch() {
        // Passes the step name "dispatch" to step; nothing else happens here.
        step("dispatch");
    }
}
