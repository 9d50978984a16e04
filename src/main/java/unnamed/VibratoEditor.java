package unnamed;

/** The vibrato editor component. */
public class VibratoEditor extends ModuleComponent {
}
