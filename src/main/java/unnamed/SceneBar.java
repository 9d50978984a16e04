package unnamed;

/** The scene bar component. */
public class SceneBar extends ModuleComponent {
}
