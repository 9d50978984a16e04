package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.ArrayList;
import java.util.List;

/** A named module of a module registry: it keeps its components in the order they were added. */
public class ModuleBase {

    final String name;
    private final List<ModuleComponent> components = new ArrayList<>();
    private final List<ModuleBase> dependencies = new ArrayList<>();
    private ComponentRegistry2 registry;
    private AppContext context;
    private List<ModuleBase> resetState;

    protected ModuleBase(String name) {
        this.name = name;
    }

    /** The components of this module, in the order they were added. */
    List<ModuleComponent> getComponents() {
        return components;
    }

    protected void addComponent(ModuleComponent component) {
        components.add(component);
    }

    /**
     * Atoms and installed components join the same list as addComponent, in call order.
     */
    protected void addAtom(ModuleComponent atom) {
        addComponent(atom);
    }

    protected void install(ModuleComponent component) {
        addComponent(component);
    }

    protected void addDependency(ModuleBase module) {
        // Checked only with assertions enabled; without them a null is added to the dependencies.
        assert module != null;
        dependencies.add(module);
    }

    /** The registry this module was added to; null before that. */
    public ComponentRegistry2 getRegistry() {
        return registry;
    }

    void setRegistry(ComponentRegistry2 registry) {
        // Package-private, so only this package attaches a module to its registry.
        this.registry = registry;
    }

    protected void setContext(AppContext context) {
        this.context = context;
    }

    /** The document whose modules this module belongs to: its registry. */
    protected ComponentRegistry2 getDocument() {
        // Same field as getRegistry, so it is null until the module is added to a registry.
        return registry;
    }

    /** Takes the modules a reset starts from, before any component is reset. */
    protected void prepareReset(List<ModuleBase> resetState) {
        // The list is kept as given, not copied.
        this.resetState = resetState;
    }
}
