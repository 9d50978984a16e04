package unnamed;

/**
 * An observable value in the document holding an object; the typed targets are kinds of it.
 */
public interface StringArrayTarget {
   /**
    * Typed targets narrow this, as StringHolder returns a String.
    */
   Object getValue();

   void setValue(Object value);

   boolean isSettable();

   void addListener(ChangeListener listener);

   void removeListener(ChangeListener listener);
}
