package unnamed;

/** The flanger depth component. */
public class FlangerDepth extends ModuleComponent {
}
