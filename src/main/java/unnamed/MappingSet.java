package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The port mappings a document keeps for a driver instance.
 */
public class MappingSet
{
  private final List<PortMapping> mappings = new ArrayList<>();


  public List<PortMapping> getMappings()
  {
    // The live list; mappings are added and removed through it.
    return mappings;
  }
}
