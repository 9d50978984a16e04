package unnamed;

/**
 * What a device node's owner field takes: an OwnerEntity.
 */
public interface OwnerBase {
}
