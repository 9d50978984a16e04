/*
 * Marker interface that adds no members to AtomInterface.
 */
package unnamed;

public interface ValueAtomContract extends AtomInterface {


}
