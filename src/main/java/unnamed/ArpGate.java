package unnamed;

/** The arp gate component. */
public class ArpGate extends ModuleComponent {

    public void bootstrap() {
        // Passes the step name "bootstrap" to the inherited step method.
        step("bootstrap");
    }
}
