package unnamed;

/** The attr ids component. */
public class AttrIds extends ModuleComponent {
}
