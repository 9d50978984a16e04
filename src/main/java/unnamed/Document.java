package unnamed;

/**
 * A document node that is a document: made, and bound in the registry, as one.
 */
public abstract class Document extends AbstractDocumentNode {
}
