package unnamed;

/**
 * One entry of a mapping group.
 */
public class MappingEntry
{
  private final MappingTarget target;


  /**
   * The entry keeps this one target for its lifetime.
   */
  public MappingEntry( final MappingTarget target )
  {
    this.target = target;
  }


  public MappingTarget getTarget()
  {
    return target;
  }
}
