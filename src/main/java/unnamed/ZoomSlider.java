package unnamed;

/** The zoom slider component. */
public class ZoomSlider extends ModuleComponent {
}
