package unnamed;

/**
 * What a device node's secondary field takes: a SecondaryEntity, or nothing.
 */
public interface SecondaryBase {
}
