package unnamed;

/** The chorus send component. */
public class ChorusSend extends ModuleComponent {
}
