package unnamed;

/** The balance view component. */
public class BalanceView extends ModuleComponent {
}
