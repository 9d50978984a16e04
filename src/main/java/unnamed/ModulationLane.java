package unnamed;

/** The modulation lane component. */
public class ModulationLane extends ModuleComponent {
}
