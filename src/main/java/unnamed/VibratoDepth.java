package unnamed;

/** The vibrato depth component. */
public class VibratoDepth extends ModuleComponent {
}
