/*
 * Marker interface that adds no members to Target, so an implementer only needs Target's.
 */
package unnamed;

public interface ClipHolder2 extends com.drarovan.ramona.core.Target {
}
