package unnamed;

/**
 * The class of bindable components.
 */
public class BindableComponentClass extends BaseObjectClass {
   public BindableComponentClass(final String id, final int version) {
      // The id and version are passed to BaseObjectClass unchanged.
      super(id, version);
   }
}
