package unnamed;

/** The detune spread component. */
public class DetuneSpread extends ModuleComponent {
}
