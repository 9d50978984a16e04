package unnamed;

/** The send panel component. */
public class SendPanel extends ModuleComponent {
}
