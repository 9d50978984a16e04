package unnamed;

/** The fade panel component. */
public class FadePanel extends ModuleComponent {
}
