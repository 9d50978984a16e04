package unnamed;

/**
 * A listenable object that counts as equal to another one backed by the same model.
 */
public interface ObservableEntity extends Listenable {
}
