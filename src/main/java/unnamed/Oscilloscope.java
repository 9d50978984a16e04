package unnamed;

/** The oscilloscope component. */
public class Oscilloscope extends ModuleComponent {
}
