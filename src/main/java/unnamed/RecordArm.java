package unnamed;

/** The record arm component. */
public class RecordArm extends ModuleComponent {
}
