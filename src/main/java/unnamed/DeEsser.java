package unnamed;

/** The de esser component. */
public class DeEsser extends ModuleComponent {
}
