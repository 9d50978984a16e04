package unnamed;

/** The level view component. */
public class LevelView extends ModuleComponent {
}
