package unnamed;

/** The zoom controller component. */
public class ZoomController extends ModuleComponent {

    public void validate() {
        // The step name is fixed as "validate".
        step("validate");
    }
}
