package unnamed;

/** The drag drop handler component. */
public class DragDropHandler extends ModuleComponent {

    /**
     * Mounting reports the step named mount and sets up nothing else.
     */
    public void mount() {
        step("mount");
    }
}
