package unnamed;

/** The param ids component: the field and action ids of a device. */
public class ParamIds extends ModuleComponent {
    public Change actionField() {
        // Each id is built from a fixed name on every call. Changing a string changes which field
        // the id stands for.
        return Change.named("action");
    }

    public Change activeField() {
        // ParameterRegistry uses the same names "active", "armed" and "muted" for its keys, so
        // these ids and those keys carry equal names.
        return Change.named("active");
    }

    public Change armedField() {
        return Change.named("armed");
    }

    public Change colorField() {
        return Change.named("color");
    }

    public Change filterNodeField() {
        return Change.named("filterNode");
    }

    public Change gainCapField() {
        return Change.named("gainCap");
    }

    public Change inputNodeField() {
        return Change.named("inputNode");
    }

    public Change lengthCapField() {
        return Change.named("lengthCap");
    }

    public Change levelCapField() {
        return Change.named("levelCap");
    }

    public Change modNodeField() {
        return Change.named("modNode");
    }

    public Change muteCapField() {
        return Change.named("muteCap");
    }

    public Change mutedField() {
        return Change.named("muted");
    }

    public Change nameField() {
        return Change.named("name");
    }

    public Change outNodeField() {
        return Change.named("outNode");
    }

    public Change outputCapField() {
        return Change.named("outputCap");
    }

    public Change panCapField() {
        return Change.named("panCap");
    }

    public Change positionField() {
        return Change.named("position");
    }

    public Change resetField() {
        return Change.named("reset");
    }

    public Change scaleField() {
        return Change.named("scale");
    }

    public Change sendAField() {
        return Change.named("sendA");
    }

    public Change sendBField() {
        return Change.named("sendB");
    }

    public Change targetField() {
        return Change.named("target");
    }

    public Change tuneCapField() {
        return Change.named("tuneCap");
    }

    public Change valueField() {
        return Change.named("value");
    }
}
