package unnamed;

/** The humanize velocity component. */
public class HumanizeVelocity extends ModuleComponent {
}
