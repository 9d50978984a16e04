/*
 * Holds one label string as a one-element value tuple bound to its owner, readable as getValue(0)
 * or getLabel().
 */
package unnamed;

import com.drarovan.ramona.core.ValueTuple;

public class LabelSlot
   extends
      ValueTuple
{
   public LabelSlot(
      final LabelSlotOwner s,
      final String label)
   {
      super(s);
      this.label = label;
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
      // Only index 0 exists; any other index fails this assertion, or throws IllegalStateException
      // when assertions are disabled.
      assert i >= 0 && i < getCount();
      switch (i)
      {
         case 0: return label;
         default:
            throw new IllegalStateException();
      }
   }

   public String
      getLabel()
   {
      return label;
   }

   private final String label;
}
