package unnamed;

/** The midi learn component. */
public class MidiLearn extends ModuleComponent {
}
