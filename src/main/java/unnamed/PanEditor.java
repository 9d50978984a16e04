package unnamed;

/** The pan editor component. */
public class PanEditor extends ModuleComponent {
}
