package unnamed;

/** The note repeater component. */
public class NoteRepeater extends ModuleComponent {

    public void connect() {
        // Recorded like the inherited lifecycle steps, under the name "connect".
        step("connect");
    }
}
