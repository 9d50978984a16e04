package unnamed;

/**
 * A mapping a document keeps for one of a driver instance's ports.
 */
public interface PortMapping
{
}
