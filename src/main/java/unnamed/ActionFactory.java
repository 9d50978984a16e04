/*
 * Builds the control through the static create method, which configures it, runs init and asserts
 * it is valid before returning it.
 */
package unnamed;

public class ActionFactory extends ControlBase {

  public static ActionFactory create() {
    ActionFactory control = new ActionFactory();
    control.configure();
    control.init();
    assert control.isValid();
    return control;
  }

  protected final void configure() {
    super.getNode();
    setupDefaults();
    setShape( Shape.ROUNDED );
    setMode( Mode.DISPLAY );
  }

  protected ActionFactory() {
  }

}
