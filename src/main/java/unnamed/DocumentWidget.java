package unnamed;

/**
 * The window that shows a document.
 */
public class DocumentWidget {
}
