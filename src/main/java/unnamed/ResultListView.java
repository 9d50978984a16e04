package unnamed;

/**
 * A list view of browser results, with its selection and its context menu.
 */
public interface ResultListView {
}
