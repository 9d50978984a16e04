package unnamed;

/** The sample editor component. */
public class SampleEditor extends ModuleComponent {
}
