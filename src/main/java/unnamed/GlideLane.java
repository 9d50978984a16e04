package unnamed;

/** The glide lane component. */
public class GlideLane extends ModuleComponent {
}
