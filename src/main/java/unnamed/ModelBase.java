/*
 * Routes each accessor to one of two objects. Factory, context, host and holder requests get
 * FloatLibrary's default factory. Model, parent, target, view model, specific target and clone
 * requests get the Model that this factory resolves for this object.
 */
package unnamed;

public abstract class ModelBase extends ModelParent implements ModelContract {

  protected final void onCreate() {
  }

  public Model getModel() {
    // This is cast to Model before the lookup, so the object must itself be a Model for the call
    // to succeed.
    return (Model) FloatLibrary.getDefaultFactory().resolve( (com.drarovan.ramona.core.Target) (Model) this );
  }

  public MidiFileResult getFactory() {
    return FloatLibrary.getDefaultFactory();
  }

  @Override
  public ModelFactory getFactoryBase() {
    return getFactory();
  }

  @Override
  public ModelParent getModelParent() {
    return getModel();
  }

  @Override
  public Context getRootContext() {
    return getFactory();
  }

  @Override
  public com.drarovan.ramona.core.Target getTarget() {
    return getModel();
  }

  @Override
  public PropertyHost getHost() {
    return getFactory();
  }

  @Override
  public ViewModel getViewModel() {
    return getModel();
  }

  @Override
  public com.drarovan.ramona.core.SpecificTarget getSpecificTarget() {
    return getModel();
  }

  @Override
  public ContextHolder getContextHolder() {
    return getFactory();
  }

  @Override
  public Object clone() {
    return getModel();
  }

  protected ModelBase() {
  }

}
