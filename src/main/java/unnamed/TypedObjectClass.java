package unnamed;

import com.drarovan.ramona.core.TypedObject;

import java.util.List;

/**
 * The class of typed objects, known by its id, and its superclass. WidgetClasses registers each
 * class once (initClass, then finishClass). The version of the objects' stored form is not kept:
 * nothing here stores them.
 */
public abstract class TypedObjectClass {
   private final String mId;
   private TypedObjectClass mSuperClass;

   /**
    * The version is accepted but dropped; only the id is kept.
    */
   protected TypedObjectClass(final String id, final int version) {
      assert id != null;
      mId = id;
   }

   /** Sets up the class: a subclass sets its superclass here. */
   public void initClass() {
   }

   public void setSuperClass(final TypedObjectClass superClass) {
      mSuperClass = superClass;
   }

   public TypedObjectClass getSuperClass() {
      return mSuperClass;
   }

   /** Adds the fields of the class to the list, those of its superclasses first. */
   protected void collectFields(final List fields) {
      // Walks up to the root class; at this level no fields are added.
      if (mSuperClass != null)
         mSuperClass.collectFields(fields);
   }

   /** The class is complete. Nothing here reads its fields or its resolver, so neither is made. */
   public void finishClass() {
   }

   /** Resolves the fragment the class's objects are built from; null for a class without one. */
   protected ClassResolver newResolver() {
      return null;
   }

   /** An abstract class has no objects of its own. */
   public boolean isAbstract() {
      // Always true at this level.
      return true;
   }

   public String getName() {
      return mId;
   }

   /** Whether the object's class is this class or one of its subclasses. */
   public boolean isInstance(final TypedObject object) {
      // Walks from the object's class up through its superclasses and compares them by identity,
      // so another class object with the same id does not match. A null object gives false.
      for (TypedObjectClass c = object != null ? object.getTypedObjectClass() : null; c != null; c = c.getSuperClass())
         if (c == this)
            return true;
      return false;
   }

   /** The object, which must be an instance of this class; null stays null. */
   public TypedObject cast(final TypedObject object) {
      // Null passes without the check.
      if (object != null && !isInstance(object))
         throw new ClassCastException(object + " is not a " + mId);
      return object;
   }
}
