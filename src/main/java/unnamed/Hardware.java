package unnamed;

/** The hardware a document plays on. */
public class Hardware extends ModuleComponent {
}
