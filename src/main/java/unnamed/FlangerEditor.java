package unnamed;

/** The flanger editor component. */
public class FlangerEditor extends ModuleComponent {
}
