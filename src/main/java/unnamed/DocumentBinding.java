package unnamed;

/**
 * What a document keeps for one driver instance: whether the driver is attached to it, and the
 * port mappings made for the driver in it.
 */
public class DocumentBinding
{
  private final MappingSet mappingSet = new MappingSet();
  private boolean active;


  public void setActive( final boolean active )
  {
    this.active = active;
  }


  public MappingSet getMappingSet()
  {
    return mappingSet;
  }
}
