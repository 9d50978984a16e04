package unnamed;

/** The paste handler component. */
public class PasteHandler extends ModuleComponent {
}
