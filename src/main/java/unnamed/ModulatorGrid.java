package unnamed;

/** The modulator grid component. */
public class ModulatorGrid extends ModuleComponent {
}
