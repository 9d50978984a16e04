package unnamed;

/** The phaser stages component. */
public class PhaserStages extends ModuleComponent {
}
