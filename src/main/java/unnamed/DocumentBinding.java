package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.PreferenceBinding;
import com.drarovan.flt.prefs.PreferenceCategory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a document keeps for one driver instance: whether the driver is attached to it, the
 * driver's settings stored in the document (by category), the port mappings made for it, and its
 * track cursors (by id).
 */
public class DocumentBinding
{
  private final Document document;
  private final MappingSet mappingSet = new MappingSet();
  /**
   * Both maps keep their entries in the order they were first added.
   */
  private final Map<String, PreferenceCategory> settings = new LinkedHashMap<>();
  private final Map<String, TrackCursor> trackCursors = new LinkedHashMap<>();
  private boolean active;


  public DocumentBinding( final Document document )
  {
    assert document != null;
    this.document = document;
  }


  public void setActive( final boolean active )
  {
    this.active = active;
  }


  public MappingSet getMappingSet()
  {
    return mappingSet;
  }


  public PreferenceCategory getCategory( final String name )
  {
    // Asking for a category makes and keeps an empty one; getBinding makes none.
    return settings.computeIfAbsent( name, n -> new PreferenceCategory() );
  }


  /**
   * Null when the document keeps no such setting for the driver.
   */
  public PreferenceBinding getBinding( final String category,
                                       final String label )
  {
    // Reads without making, so a lookup leaves the settings as they are.
    final PreferenceCategory stored = settings.get( category );
    return stored != null ? stored.getBinding( label ) : null;
  }


  /**
   * The driver's track cursor with the id, made when it is first asked for. The name is the
   * driver's to show; the cursor follows the selection or not as first asked.
   */
  public TrackCursor getOrCreateTrackCursor( final String id,
                                             final String name,
                                             final boolean followSelection )
  {
    // Only the first call makes the cursor; later calls with the same id get it back whatever
    // followSelection they pass. The name is not kept.
    return trackCursors.computeIfAbsent( id, i -> new TrackCursor( document, followSelection ) );
  }
}
