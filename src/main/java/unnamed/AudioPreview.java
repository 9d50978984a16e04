package unnamed;

/** The audio preview component. */
public class AudioPreview extends ModuleComponent {
}
