package unnamed;

/** The granular view component. */
public class GranularView extends ModuleComponent {
}
