package unnamed;

/** The fade editor component. */
public class FadeEditor extends ModuleComponent {
}
