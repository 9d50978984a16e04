package unnamed;

/** The tempo lane component. */
public class TempoLane extends ModuleComponent {
}
