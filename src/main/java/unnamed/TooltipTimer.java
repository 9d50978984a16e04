package unnamed;

/** The tooltip timer component. */
public class TooltipTimer extends ModuleComponent {
}
