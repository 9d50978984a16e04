package unnamed;

/** The glide time component. */
public class GlideTime extends ModuleComponent {
}
