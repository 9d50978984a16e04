package unnamed;

/**
 * Where an action is run from, such as an editor or a key press.
 */
public interface ActionContext {
}
