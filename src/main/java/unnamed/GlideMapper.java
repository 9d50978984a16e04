package unnamed;

/** The glide mapper stage of the note event chain. */
public class GlideMapper extends ModuleComponent {
}
