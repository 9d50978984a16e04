package unnamed;

/** The mixer group component. */
public class MixerGroup extends ModuleComponent {
}
