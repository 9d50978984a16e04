package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of mapping entries that the user keeps across documents.
 */
public class MappingGroup
{
  private final List<MappingEntry> entries = new ArrayList<>();


  public List<MappingEntry> getEntries()
  {
    // The live list; entries are added and removed through it.
    return entries;
  }
}
