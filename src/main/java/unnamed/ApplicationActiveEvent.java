/*
 * Declares an event that, when invoked, casts the target entry to Sequence, calls its onActivated
 * method and returns null, with the not_engine flag set to true.
 */
package unnamed;

import java.util.List;

public class ApplicationActiveEvent extends EventBase {

  protected void declareParameters() {
    put( "not_engine", Boolean.TRUE );
  }

  public ApplicationActiveEvent() {
    super( "report_application_has_become_active", 2936 );
  }

  @Override
  public CutValue getValue() {
    return ComponentRegistry.getDefaultValue();
  }

  @Override
  public EventType getType() {
    return EventTypes.getDefault();
  }

  @Override
  public Object invoke( com.drarovan.ramona.core.SpecificTarget entry, List params ) {
    assert entry != null;
    ( (Sequence) entry ).onActivated();
    return null;
  }

}
