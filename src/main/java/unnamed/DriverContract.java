/*
 * Marker interface that adds no members to DriverBase.
 */
package unnamed;

public interface DriverContract extends DriverBase
{
}
