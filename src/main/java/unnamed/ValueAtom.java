package unnamed;

import com.drarovan.ramona.core.AtomHandle;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A field of the document that holds a document object as its value; its listeners are told when
 * the value is set.
 */
public class ValueAtom extends SpecificTarget {
   /**
    * Package access: writing the field directly skips the listeners that setValue tells.
    */
   AtomValue rawValue;
   private final ListenerList listeners = new ListenerList();
   private final AtomHandle handle = new AtomHandle(this);

   public AtomValue getValue() {
      return this.rawValue;
   }

   public void setValue(final AtomValue value) {
      // The old value is read before the write so listeners get both.
      final AtomValue oldValue = this.rawValue;
      this.rawValue = value;
      // Compared by identity: setting the same object again tells no one, but an equal and
      // distinct object does.
      if (oldValue != value)
         this.listeners.fireValueChanged(this, value, oldValue);
   }

   public void addChangeListener(final ChangeListener listener) {
      this.listeners.addListener(listener);
   }

   public void removeChangeListener(final ChangeListener listener) {
      this.listeners.removeListener(listener);
   }

   public AtomHandle getHandle() {
      return this.handle;
   }
}
