package unnamed;

/** The bank view component. */
public class BankView extends ModuleComponent {
}
