/*
 * Declares insert_automation_event with four parameters and, when invoked, forwards them to the
 * target's insertEvent.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

import java.util.List;

/**
 * Event to insert automation data.
 */
public class InsertAutomationEvent extends EventBase {

  protected void declareParameters() {
    // The declaration order sets each argument's index in the params list of invoke: parameter 0,
    // selector 1, time 2, normalized value 3.
    add( new Param( "parameter", ComponentRegistry.getParameter() ) );
    add( new Param( "automation_selector", AutomationSelector.getInstance().getSelectorId() ) );
    add( new Param( "time", NumberTypes.getDefault() ) );
    add( new Param( "normalized_value", NumberTypes.getDefault() ) );
    put( "not_engine", Boolean.TRUE );
  }

  public InsertAutomationEvent() {
    super( "insert_automation_event", 1146 );
  }

  @Override
  public CutValue getValue() {
    return ComponentRegistry.getMuteGroup();
  }

  @Override
  public EventType getType() {
    return EventTypes.getDefault();
  }

  @Override
  public Object invoke( com.drarovan.ramona.core.SpecificTarget entry, List params ) {
    assert entry != null;
    ( (AutomationTarget) entry ).insertEvent( (Parameter) params.get( 0 ), (SelectorId) params.get( 1 ), ( (Double) params.get( 2 ) ).doubleValue(), ( (Double) params.get( 3 ) ).doubleValue() );
    return null;
  }

}
