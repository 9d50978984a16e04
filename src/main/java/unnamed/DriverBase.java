package unnamed;

/** Base type of the driver contracts. */
public interface DriverBase
{
}
