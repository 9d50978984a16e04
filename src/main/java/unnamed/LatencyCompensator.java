package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The latency compensator component. */
public class LatencyCompensator extends ModuleComponent {

    /** By driver instance id. */
    private final Map<String, DriverRecord> records = new HashMap<>();

    /** The record of a driver instance, made when first asked for. */
    public DriverRecord getRecord(String instanceId) {
        // Repeated calls with one id return the same record; records are never removed from this
        // map.
        return records.computeIfAbsent(instanceId, id -> new DriverRecord());
    }

    /** A driver's status line; on the console, a line on standard output. */
    public void reportStatus(String instanceId, String message) {
        // The instance id is not printed, so the lines of different drivers look alike.
        System.out.println(message);
    }

    /** A driver's error line; on the console, a line on standard error. */
    public void reportError(String instanceId, String message) {
        System.err.println(message);
    }

    public void update() {
        step("update");
    }
}
