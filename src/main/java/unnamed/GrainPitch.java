package unnamed;

/** The grain pitch component. */
public class GrainPitch extends ModuleComponent {
}
