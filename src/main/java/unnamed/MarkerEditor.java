package unnamed;

/** The marker editor component. */
public class MarkerEditor extends ModuleComponent {
}
