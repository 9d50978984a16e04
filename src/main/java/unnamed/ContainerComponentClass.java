package unnamed;

/**
 * The class of widgets with children.
 */
public class ContainerComponentClass extends ActionDispatcherClass {
   /**
    * Id and version go unchanged to ActionDispatcherClass.
    */
   public ContainerComponentClass(final String id, final int version) {
      super(id, version);
   }
}
