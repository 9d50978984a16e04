package unnamed;

/** The playhead position component. */
public class PlayheadPosition extends ModuleComponent {
}
