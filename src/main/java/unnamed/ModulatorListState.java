package unnamed;

import java.util.List;

/**
 * The saved states of a container's modulators, in their order.
 */
public class ModulatorListState {
   private final List<ModulatorState> mStates;

   public ModulatorListState(final List<ModulatorState> states) {
      // The list is kept as given, not copied, so later changes to it show here.
      mStates = states;
   }

   public List<ModulatorState> getModulatorStates() {
      return mStates;
   }

   public int getStateCount() {
      return mStates.size();
   }

   public ModulatorState getModulatorState(final int index) {
      // The index must be below getStateCount, or get throws.
      return mStates.get(index);
   }
}
