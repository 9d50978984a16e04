package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The base of a note event chain: its event sink and event filter come before the stages. */
public class NoteEventBase extends ModuleComponent
{
  private final String id;
  private final Map<String, Object> properties = new HashMap<>();

  public NoteEventBase()
  {
    // No type name, so getTypeName returns null for this instance.
    this( null, 0 );
  }

  protected NoteEventBase( final String id, final int color )
  {
    this.id = id;
  }

  protected void createComponents( final List components )
  {
    // The sink is added before the filter, so it comes first in the list.
    addComponent( createEventSink(), components );
    addComponent( createEventFilter(), components );
  }

  protected void addComponent( final ModuleComponent component, final List components )
  {
    components.add( component );
  }

  protected void setProperty( final String name, final Object value )
  {
    // A second value under the same name replaces the first.
    properties.put( name, value );
  }

  public String getTypeName()
  {
    return id;
  }

  protected EventSink createEventSink()
  {
    return new EventSink();
  }

  protected EventFilter createEventFilter()
  {
    return new EventFilter();
  }
}
