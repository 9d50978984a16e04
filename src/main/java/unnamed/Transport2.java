package unnamed;

/**
 * The transport of a document or of a theme; a theme registers its entries with it.
 */
public interface Transport2 {
}
