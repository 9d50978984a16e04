package unnamed;

/** The band splitter component. */
public class BandSplitter extends ModuleComponent {
}
