package unnamed;

import java.util.UUID;

/**
 * What kind of device a device is: its id, its name and its type.
 */
public class DeviceDescriptor {
   public enum Type {
      INSTRUMENT, AUDIO_EFFECT, NOTE_EFFECT
   }

   /**
    * No equals or hashCode here, so maps keyed by descriptors, such as the library's table, match
    * them by instance, not by id.
    */
   private final UUID mId;
   private final String mName;
   private final Type mType;

   public DeviceDescriptor(final UUID id, final String name, final Type type) {
      // All three are required.
      assert id != null && name != null && type != null;
      mId = id;
      mName = name;
      mType = type;
   }

   public UUID getId() {
      return mId;
   }

   public String getName() {
      return mName;
   }

   public Type getType() {
      return mType;
   }
}
