package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A field of a class of document objects: its name, and how the value an object holds in it is
 * read and set (through the object's setter, so that its listeners hear of it).
 */
public class AttributeDescriptor {
   private final String mName;
   private final Function<Object, Object> mGetter;
   private final BiConsumer<Object, Object> mSetter;

   public AttributeDescriptor(final String name, final Function<Object, Object> getter,
      final BiConsumer<Object, Object> setter) {
      mName = name;
      mGetter = getter;
      mSetter = setter;
   }

   public Object get(final Object owner) {
      return mGetter.apply(owner);
   }

   public void set(final Object owner, final Object value) {
      mSetter.accept(owner, value);
   }

   @Override
   public String toString() {
      return mName;
   }
}
