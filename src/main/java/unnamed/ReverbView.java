package unnamed;

/** The reverb view component. */
public class ReverbView extends ModuleComponent {
}
