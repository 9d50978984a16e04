package unnamed;

/** The solo mode component. */
public class SoloMode extends ModuleComponent {
}
