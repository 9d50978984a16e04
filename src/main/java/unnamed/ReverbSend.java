package unnamed;

/** The reverb send component. */
public class ReverbSend extends ModuleComponent {
}
