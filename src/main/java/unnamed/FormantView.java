package unnamed;

/** The formant view component. */
public class FormantView extends ModuleComponent {
}
