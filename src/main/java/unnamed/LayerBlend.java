package unnamed;

/** The layer blend component. */
public class LayerBlend extends ModuleComponent {
}
