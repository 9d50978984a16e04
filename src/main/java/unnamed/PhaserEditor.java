package unnamed;

/** The phaser editor component. */
public class PhaserEditor extends ModuleComponent {
}
