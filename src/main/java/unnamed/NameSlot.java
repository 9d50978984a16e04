/*
 * Holds one name string as a single-value tuple attached to its owner, readable by position or
 * through getName().
 */
package unnamed;

import com.drarovan.ramona.core.ValueTuple;

public class NameSlot
   extends
      ValueTuple
{
   public NameSlot(
      final NameSlotOwner s,
      final String name)
   {
      super(s);
      this.name = name;
   }

   @Override
   public int
      getCount()
   {
      return 1;
   }

   @Override
   public Object
      getValue(
         final int i)
   {
      // Index 0 is the only slot; other indices trip the assertion or reach the
      // IllegalStateException branch.
      assert i >= 0 && i < getCount();
      switch (i)
      {
         case 0: return name;
         default:
            throw new IllegalStateException();
      }
   }

   public String
      getName()
   {
      return name;
   }

   private final String name;
}
