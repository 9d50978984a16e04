package unnamed;

/** The sidechain level component. */
public class SidechainLevel extends ModuleComponent {
}
