package unnamed;

/** The rms view component. */
public class RmsView extends ModuleComponent {
}
