package unnamed;

/** The scene list component. */
public class SceneList extends ModuleComponent {
}
