package unnamed;

/** The tempo sync divider component. */
public class TempoSyncDivider extends ModuleComponent {
}
