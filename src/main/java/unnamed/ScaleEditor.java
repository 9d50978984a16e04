package unnamed;

/** The scale editor component. */
public class ScaleEditor extends ModuleComponent {
}
