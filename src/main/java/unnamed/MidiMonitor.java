package unnamed;

/** The midi monitor component. */
public class MidiMonitor extends ModuleComponent {
}
