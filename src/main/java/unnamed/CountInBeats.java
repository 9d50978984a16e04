package unnamed;

/** The count in beats component. */
public class CountInBeats extends ModuleComponent {
}
