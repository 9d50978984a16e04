package unnamed;

/** The status bar component. */
public class StatusBar extends ModuleComponent {

    public void wire() {
        step("wire");
    }
}
