package unnamed;

/** The metronome click component. */
public class MetronomeClick extends ModuleComponent {
}
