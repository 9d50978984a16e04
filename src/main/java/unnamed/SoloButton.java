package unnamed;

/** The solo button component. */
public class SoloButton extends ModuleComponent {
}
