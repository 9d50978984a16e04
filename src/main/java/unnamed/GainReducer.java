package unnamed;

/** The gain reducer component. */
public class GainReducer extends ModuleComponent {
}
