package unnamed;

/** The track meter component. */
public class TrackMeter extends ModuleComponent {
}
