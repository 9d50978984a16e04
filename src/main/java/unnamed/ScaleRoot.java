package unnamed;

/** The scale root component. */
public class ScaleRoot extends ModuleComponent {
}
