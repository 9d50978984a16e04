package unnamed;

import java.util.List;

/** A document object type: it creates its fields, registers each in a list and sets it up. */
public abstract class ObjectType extends ModuleComponent {

    /** Nothing reads the type's name and id, so they are not kept. */
    protected ObjectType(String name, int typeUid) {
    }

    /** The base type has no fields of its own; each subclass creates and registers its fields. */
    protected void createFields(List fields) {
    }

    protected void registerField(ModuleComponent field, List fields) {
        // Fields are appended, so the list keeps the order in which createFields registers them.
        fields.add(field);
    }

    public void postInitialize() {
        step("postInitialize");
    }

    public abstract String getCategory();
}
