package unnamed;

/**
 * The entity a device node holds in its owner field.
 */
public class OwnerEntity extends DocumentNode implements OwnerBase {
}
