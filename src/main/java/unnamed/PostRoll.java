package unnamed;

/** The post roll component. */
public class PostRoll extends ModuleComponent {
}
