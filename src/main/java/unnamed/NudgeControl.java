package unnamed;

/** The nudge control component. */
public class NudgeControl extends ModuleComponent {
}
