/*
 * Defines the "adjust_start_and_end" command for loop slices in the arrangement category. It
 * declares a start delta, an end delta and a lock flag, and execute passes them, in the order
 * declared, to the receiver's applyTimes.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;
import java.util.List;

public class AdjustStartAndEndCommand extends CommandDefinition {
   protected void addParameters() {
      this.addParameter(new CommandParameter("start_time_delta", TimeDeltaType.create()));
      this.addParameter(new CommandParameter("end_time_delta", TimeDeltaType.create()));
      this.addParameter(new CommandParameter("lock_absolute_content_time", BooleanType.create()));
      this.setProperty("not_engine", true);
   }

   public AdjustStartAndEndCommand() {
      super("adjust_start_and_end", 4270);
   }

   @Override
   public CutValue getTargetClass() {
      return ComponentRegistry.getLoopSlice();
   }

   @Override
   public CommandCategory getCategory() {
      return CommandCategories.arrangement();
   }

   @Override
   public Object execute(BaseObject receiver, List params) {
      // Parameters are read by position, so indexes 0, 1 and 2 must match the order of the
      // addParameter calls above. The receiver must be a Peer, or the cast throws.
      assert receiver != null;

      ((Peer)receiver).applyTimes(((Double)params.get(0)).doubleValue(), ((Double)params.get(1)).doubleValue(), ((Boolean)params.get(2)).booleanValue());
      return null;
   }

}
