package unnamed;

/** The render queue component. */
public class RenderQueue extends ModuleComponent {
}
