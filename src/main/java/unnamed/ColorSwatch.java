package unnamed;

/** The color swatch component. */
public class ColorSwatch extends ModuleComponent {
}
