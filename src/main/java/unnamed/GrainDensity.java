package unnamed;

/** The grain density component. */
public class GrainDensity extends ModuleComponent {
}
