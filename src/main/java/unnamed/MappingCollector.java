package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the note mappings in force for a driver session's input ports, in the order they were
 * contributed.
 */
public class MappingCollector
{
  private final List<NoteMapping> mappings = new ArrayList<>();


  public void add( final NoteMapping mapping )
  {
    mappings.add( mapping );
  }


  public List<NoteMapping> getMappings()
  {
    // The live list, not a copy, so later additions show through it.
    return mappings;
  }
}
