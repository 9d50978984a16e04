package unnamed;

/** The time signature component. */
public class TimeSignature extends ModuleComponent {
}
