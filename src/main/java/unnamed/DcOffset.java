package unnamed;

/** The dc offset component. */
public class DcOffset extends ModuleComponent {
}
