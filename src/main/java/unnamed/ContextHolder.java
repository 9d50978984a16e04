package unnamed;

/**
 * What holds the context of a document object: the registry of its fields and keys.
 */
public interface ContextHolder {
}
