package unnamed;

/** The goniometer view component. */
public class GoniometerView extends ModuleComponent {
}
