package unnamed;

/** The tempo slider component. */
public class TempoSlider extends ModuleComponent {
}
