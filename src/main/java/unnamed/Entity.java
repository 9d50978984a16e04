package unnamed;

/**
 * An entity of the document model.
 */
public interface Entity {
}
