package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The dialog factory component. */
public class DialogFactory extends ModuleComponent {

    /** The note mapping groups the user keeps across documents. */
    private final List<MappingGroup> mappingGroups = new ArrayList<>();

    /**
     * The list itself is returned, so callers' changes to it are kept.
     */
    public List<MappingGroup> getMappingGroups() {
        return mappingGroups;
    }

    public void commit() {
        step("commit");
    }
}
