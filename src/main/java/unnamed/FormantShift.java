package unnamed;

/** The formant shift component. */
public class FormantShift extends ModuleComponent {
}
