package unnamed;

/** A track of a document: its master track, cue track or monitor. */
public class Track2 extends ModuleComponent {
}
