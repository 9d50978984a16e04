package unnamed;

import com.drarovan.ramona.core.EnumConstant;

/**
 * The entry of an enum definition for one constant, found by the constant's name.
 */
public class EnumEntry {
   private final EnumConstant constant;

   /**
    * The constant must not be null; findEntry returns null only for a missing name.
    */
   public EnumEntry(final EnumConstant constant) {
      assert constant != null;
      this.constant = constant;
   }

   public EnumConstant getConstant() {
      return this.constant;
   }
}
