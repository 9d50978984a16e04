package unnamed;

/** The stretch view component. */
public class StretchView extends ModuleComponent {
}
