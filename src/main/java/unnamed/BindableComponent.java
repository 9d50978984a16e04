package unnamed;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.TypedObject;

/**
 * The root of the widgets: an object of the widget tree, typed by the class it is registered as
 * (none for a widget that no class registers), and ended by destroy.
 */
public abstract class BindableComponent implements BaseObject, TypedObject {
   /**
    * Binds two values both ways: the first takes the second's value, then a change of either is
    * set on the other.
    */
   public static void bind(final StringArrayTarget value, final StringArrayTarget source) {
      // The value takes the source's value before any listener is added, so this first copy does
      // not trigger a copy back.
      value.setValue(source.getValue());
      source.addListener(event -> value.setValue(source.getValue()));
      value.addListener(event -> source.setValue(value.getValue()));
   }

   /** Ends the object: it lets go of what it listens to. */
   public void destroy() {
   }

   @Override
   public TypedObjectClass getTypedObjectClass() {
      return null;
   }

   @Override
   public TypedObject asTypedObject() {
      return this;
   }

   public BaseObjectClass getBaseObjectClass() {
      // Casts the registered class. With no registered class the result is null; a class of
      // another kind throws ClassCastException.
      return (BaseObjectClass) getTypedObjectClass();
   }

   public BaseObject asBaseObject() {
      return this;
   }

   public BindableComponentClass getBindableComponentClass() {
      return (BindableComponentClass) getTypedObjectClass();
   }

   public BindableComponent asBindableComponent() {
      return this;
   }
}
