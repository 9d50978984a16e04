package unnamed;

/** The lfo sync phase component. */
public class LfoSyncPhase extends ModuleComponent {
}
