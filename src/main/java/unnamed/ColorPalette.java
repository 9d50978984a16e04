package unnamed;

/** The color palette component. */
public class ColorPalette extends ModuleComponent {
}
