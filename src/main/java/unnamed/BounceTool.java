package unnamed;

/** The bounce tool component. */
public class BounceTool extends ModuleComponent {
}
