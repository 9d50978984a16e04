package unnamed;

/** The drop zone component. */
public class DropZone extends ModuleComponent {
}
