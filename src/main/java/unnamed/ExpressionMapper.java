package unnamed;

/** The expression mapper stage of the note event chain. */
public class ExpressionMapper extends ModuleComponent {
}
