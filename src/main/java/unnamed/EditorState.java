package unnamed;

/**
 * The state of the editor a menu is built for.
 */
public interface EditorState {
}
