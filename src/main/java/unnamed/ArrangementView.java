package unnamed;

/** The arrangement view component. */
public class ArrangementView extends ModuleComponent {
}
