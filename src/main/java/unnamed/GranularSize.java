package unnamed;

/** The granular size component. */
public class GranularSize extends ModuleComponent {
}
