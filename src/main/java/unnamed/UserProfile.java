package unnamed;

/** The user profile component. */
public class UserProfile extends ModuleComponent {

    /**
     * Records a step named activate on this component.
     */
    public void activate() {
        step("activate");
    }
}
