package unnamed;

/** The account status component. */
public class AccountStatus extends ModuleComponent {
}
