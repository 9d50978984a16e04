package unnamed;

/**
 * What holds the properties of model objects: their factory.
 */
public interface PropertyHost {
}
