package unnamed;

/**
 * A class of the document model as a registry holds it: what a command or an event applies to, and
 * the class of the objects that hold a field and of its value.
 */
public interface CutValue extends ValueSpec {
}
