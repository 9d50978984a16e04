package unnamed;

import com.drarovan.ramona.core.HotRunnable;
import com.drarovan.ramona.core.ObjectDisplay;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TargetDisplay;

/**
 * A type of atom, a field of document objects: it reads and writes that field of the object it is
 * given, and tells listeners of its changes. The object must be one that holds the field.
 */
public abstract class AtomType {
   /** Nothing reads the type's name, number, sharing, key and flags, so they are not kept. */
   protected AtomType(final String name, final int typeUid, final AtomSharing sharing, final String key,
      final boolean flag1, final boolean flag2) {
   }

   /**
    * Every type is editable and serializable unless a subclass overrides these methods.
    */
   public boolean isEditable() {
      return true;
   }

   public boolean isSerializable() {
      return true;
   }

   /** The class of the objects that hold the field. */
   public abstract CutValue getShaderTypeSpec();

   /** The class of the field's value. */
   public abstract CutValue getDefaultShaderSpec();

   /**
    * Listeners are kept per target object; remove a listener with the same target and listener
    * that added it.
    */
   public abstract void addChangeListener(SpecificTarget target, ChangeListener listener);

   public abstract void removeChangeListener(SpecificTarget target, ChangeListener listener);

   public abstract Target getvoidAsTarget(SpecificTarget target);

   public abstract Object getObjectAsTarget(SpecificTarget target);

   /** The value spec of the field: its default, the class of its value. */
   public abstract ValueSpec getShaderType();

   /** What shows the field of the object, as a target, as an object and as a runnable. */
   public abstract TargetDisplay getvoidAsTargetDisplay(SpecificTarget target);

   public abstract ObjectDisplay getObjectAsTargetDisplay(SpecificTarget target);

   public abstract HotRunnable getHotRunnableAsTarget(SpecificTarget target);

   /** Writes the field itself, past the object's setter and its listeners. */
   public abstract void setvoidAsTarget(SpecificTarget target, Target value);

   /** Sets the field through the object's setter. */
   public abstract void setDirectAsTarget(SpecificTarget target, Target value);

   public abstract void setObjectAsTarget(SpecificTarget target, Object value);

   /** Applies the value to the object; a type with no apply of its own sets it. */
   public void applyvoidAsTarget(final SpecificTarget target, final Target value) {
      // The default uses setDirectAsTarget, not setvoidAsTarget, so the object's own setter runs.
      // A subclass that overrides apply decides for itself whether the setter runs.
      setDirectAsTarget(target, value);
   }

   public void applyObjectAsTarget(final SpecificTarget target, final Object value) {
      // The object value is passed to setObjectAsTarget unchanged.
      setObjectAsTarget(target, value);
   }
}
