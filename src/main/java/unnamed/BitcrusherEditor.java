package unnamed;

/** The bitcrusher editor component. */
public class BitcrusherEditor extends ModuleComponent {
}
