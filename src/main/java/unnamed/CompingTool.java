package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The comping tool component. */
public class CompingTool extends ModuleComponent {

    private final List<ApplicationListener> listeners = new ArrayList<>();

    public void addListener(ApplicationListener listener) {
        // Kept in the order added; adding the same listener twice keeps both entries.
        listeners.add(listener);
    }
}
