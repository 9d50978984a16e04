package unnamed;

/** The mod wheel component. */
public class ModWheel extends ModuleComponent {
}
