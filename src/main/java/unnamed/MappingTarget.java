package unnamed;

import java.util.UUID;

/**
 * What a mapping entry maps to; it may be meant for one driver instance only.
 */
public interface MappingTarget
{
  /**
   * True when the entry should be used for that driver instance.
   */
  boolean appliesTo( UUID driverUuid, int instanceIndex );
}
