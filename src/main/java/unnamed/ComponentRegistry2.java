package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The module registry: the modules of the application, by name, in the order they were added. */
public class ComponentRegistry2 {

    private final AppContext context;
    private final Map<String, ModuleBase> modules = new LinkedHashMap<>();

    public ComponentRegistry2(AppContext context) {
        this.context = context;
    }

    public AppContext getContext() {
        return context;
    }

    /** The module added under the name, or null. */
    public ModuleBase findModule(String name) {
        return modules.get(name);
    }

    public void addModule(ModuleBase module) {
        // A module whose name was already added replaces the earlier one and keeps its place in
        // the order.
        modules.put(module.name, module);
        module.setRegistry(this);
    }

    /** The modules a reset starts from: those added so far, in order. */
    public List<ModuleBase> getResetState() {
        // A snapshot: modules added later are not in it, and it cannot be changed.
        return List.copyOf(modules.values());
    }
}
