package unnamed;

/** The ruler ticks component. */
public class RulerTicks extends ModuleComponent {
}
