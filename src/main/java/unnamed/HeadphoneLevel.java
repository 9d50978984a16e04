package unnamed;

/** The headphone level component. */
public class HeadphoneLevel extends ModuleComponent {
}
