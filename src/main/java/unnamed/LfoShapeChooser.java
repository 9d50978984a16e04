package unnamed;

/** The lfo shape chooser component. */
public class LfoShapeChooser extends ModuleComponent {
}
