package unnamed;

/**
 * The entity a device node may hold in its secondary field.
 */
public class SecondaryEntity extends DocumentNode implements SecondaryBase {
}
