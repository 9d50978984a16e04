package unnamed;

/** The width view component. */
public class WidthView extends ModuleComponent {
}
