package unnamed;

/** The velocity editor component. */
public class VelocityEditor extends ModuleComponent {
}
