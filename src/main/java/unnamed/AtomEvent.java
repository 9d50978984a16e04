package unnamed;

/**
 * Tells a listener that a value changed: the object that changed, its old and its new value.
 */
public class AtomEvent<T> {
   private final Object source;
   private final T oldValue;
   private final T newValue;

   /**
    * Values are stored as given; old and new may be equal or null.
    */
   public AtomEvent(final Object source, final T oldValue, final T newValue) {
      this.source = source;
      this.oldValue = oldValue;
      this.newValue = newValue;
   }

   public Object getSource() {
      return this.source;
   }

   public T getOldValue() {
      return this.oldValue;
   }

   public T getNewValue() {
      return this.newValue;
   }
}
