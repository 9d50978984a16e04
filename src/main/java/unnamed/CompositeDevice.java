package unnamed;

/**
 * A device made of parts: the one its abstract base copies to.
 */
public abstract class CompositeDevice extends AbstractCompositeDevice {
}
