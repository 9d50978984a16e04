package unnamed;

/** The shaper view component. */
public class ShaperView extends ModuleComponent {
}
