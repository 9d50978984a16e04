package unnamed;

/** The freeze buffer component. */
public class FreezeBuffer extends ModuleComponent {
}
