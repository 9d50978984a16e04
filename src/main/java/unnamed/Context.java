package unnamed;

/**
 * The context of a document object: the registry of the fields and keys of its class. A context is
 * its own holder.
 */
public interface Context extends ContextHolder {
}
