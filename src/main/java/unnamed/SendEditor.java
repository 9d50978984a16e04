package unnamed;

/** The send editor component. */
public class SendEditor extends ModuleComponent {
}
