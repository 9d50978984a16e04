package unnamed;

/** The cue mixer component. */
public class CueMixer extends ModuleComponent {
}
