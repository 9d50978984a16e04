package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

import java.util.ArrayList;
import java.util.List;

/** A document type: it installs its components into a list, and release takes them out again. */
public abstract class DocumentType {

    private final String name;
    private final int id;
    private final List<ModuleComponent> installed = new ArrayList<>();
    private List list;

    protected DocumentType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public abstract void install();

    /** Remembers the list the components go into, for release. */
    protected void install(List list) {
        // Needed before release, which takes the components out of this list; it must be the list
        // they were added to.
        this.list = list;
    }

    protected void install(ModuleComponent component, List list) {
        // Each component added is kept so that release takes out only what this type put in.
        list.add(component);
        installed.add(component);
    }

    public void release() {
        // Removes every equal entry; after the clear, a second release removes nothing.
        list.removeAll(installed);
        installed.clear();
    }

    public abstract boolean isEditable();

    protected abstract SpecificTarget getSpecificTarget();
}
