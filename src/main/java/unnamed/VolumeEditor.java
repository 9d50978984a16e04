package unnamed;

/** The volume editor component. */
public class VolumeEditor extends ModuleComponent {
}
