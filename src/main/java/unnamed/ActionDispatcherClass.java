package unnamed;

/**
 * The class of action dispatchers, the widgets placed in a parent.
 */
public class ActionDispatcherClass extends BindableComponentClass {
   /**
    * The id and version pass unchanged to BindableComponentClass.
    */
   public ActionDispatcherClass(final String id, final int version) {
      super(id, version);
   }
}
