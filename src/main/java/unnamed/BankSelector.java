package unnamed;

/** The bank selector component. */
public class BankSelector extends ModuleComponent {
}
