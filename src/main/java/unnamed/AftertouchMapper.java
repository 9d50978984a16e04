package unnamed;

/** The aftertouch mapper stage of the note event chain. */
public class AftertouchMapper extends ModuleComponent {
}
