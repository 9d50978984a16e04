package unnamed;

/** The arpeggiator rate component. */
public class ArpeggiatorRate extends ModuleComponent {
}
