package unnamed;

/** The clip properties component. */
public class ClipProperties extends ModuleComponent {
}
