package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * A document node with generated fields that records each change of a field, as text, reference,
 * flag or value, before it is made, and holds entities in some of its fields.
 */
public abstract class EntityBase extends DocumentNode {
   /** Whether the node is still in the document. */
   public boolean isAlive() {
      return isValid();
   }

   protected void recordStringChange(final Change field, final DocumentNode owner, final String value) {
      notifyFieldChange(field, owner, value);
   }

   /** The value is an entity the owner holds when owned is set. */
   protected void recordReferenceChange(final Change field, final DocumentNode owner, final Object value,
      final boolean owned) {
      // Recorded like any other value; the owned flag does not change what is recorded.
      notifyFieldChange(field, owner, value);
   }

   protected void recordBooleanChange(final Change field, final DocumentNode owner, final boolean value) {
      // The flag is boxed so every change is recorded as an object value.
      notifyFieldChange(field, owner, Boolean.valueOf(value));
   }

   protected void recordValueChange(final Change field, final DocumentNode owner, final Object value) {
      notifyFieldChange(field, owner, value);
   }

   /** Hook told when the node has taken in an entity under one of its fields. */
   protected void adoptChild(final DocumentNode child) {
   }

   public abstract Context getBaseContext();

   public abstract Context getEntityContext();

   public abstract EntityBase getEntityWrapper();

   public abstract Target getTarget();

   public abstract ContextHolder getContextHolder();
}
