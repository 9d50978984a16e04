package unnamed;

/** The crossfade time component. */
public class CrossfadeTime extends ModuleComponent {
}
