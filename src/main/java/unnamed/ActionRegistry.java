package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.List;

/**
 * The application's actions and the key bindings that invoke them.
 */
public final class ActionRegistry {
   /**
    * Made when the class loads, so getInstance never returns null.
    */
   private static final ActionRegistry INSTANCE = new ActionRegistry();

   private final ActionExecutor keyExecutor = new ActionExecutor();

   private ActionRegistry() {
   }

   public static ActionRegistry getInstance() {
      return INSTANCE;
   }

   public List<ActionType> getAllActions() {
      return ActionTypes.ALL;
   }

   public ActionExecutor getKeyExecutor() {
      return this.keyExecutor;
   }

   /** Runs the action on the main thread after the current one; at once without an application. */
   public void post(final Runnable action) {
      // With no application instance, the action runs on the calling thread before post returns.
      final AppContext app = AppContext.getInstance();
      if (app != null)
         app.runLater(action);
      else
         action.run();
   }
}
