package unnamed;

/** The parameter bank of a document. */
public class ParameterBank extends ModuleComponent {
}
