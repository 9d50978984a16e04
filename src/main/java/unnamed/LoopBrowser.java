package unnamed;

/** The loop browser component. */
public class LoopBrowser extends ModuleComponent {
}
