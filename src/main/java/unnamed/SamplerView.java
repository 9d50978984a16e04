package unnamed;

/** The sampler view component. */
public class SamplerView extends ModuleComponent {
}
