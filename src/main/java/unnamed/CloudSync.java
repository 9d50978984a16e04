package unnamed;

/** The cloud sync component. */
public class CloudSync extends ModuleComponent {
}
