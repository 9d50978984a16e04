package unnamed;

/** The polyphony limit component. */
public class PolyphonyLimit extends ModuleComponent {
}
