package unnamed;

/**
 * A model object as a view shows it.
 */
public interface ViewModel {
}
