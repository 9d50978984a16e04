package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Maps key presses to the actions bound to them: up and left select the previous item, down and
 * right the next, enter selects the current item and escape selects none.
 */
public class ActionExecutor {
   /**
    * One binding list per key; a key with no entry resolves to no actions.
    */
   private final Map<KeyCode, List<ActionType>> bindings = new EnumMap<>(KeyCode.class);

   ActionExecutor() {
      this.bindings.put(KeyCode.ARROW_UP, Collections.singletonList(ActionTypes.SELECT_PREVIOUS));
      this.bindings.put(KeyCode.ARROW_DOWN, Collections.singletonList(ActionTypes.SELECT_NEXT));
      this.bindings.put(KeyCode.ARROW_LEFT, Collections.singletonList(ActionTypes.SELECT_PREVIOUS));
      this.bindings.put(KeyCode.ARROW_RIGHT, Collections.singletonList(ActionTypes.SELECT_NEXT));
      this.bindings.put(KeyCode.ENTER, Collections.singletonList(ActionTypes.SELECT_CURRENT));
      this.bindings.put(KeyCode.ESCAPE, Collections.singletonList(ActionTypes.SELECT_NONE));
   }

   /** The actions bound to the key, among the available ones, in binding order. */
   public List<ActionType> resolve(final KeyInvocation invocation, final List<ActionType> available) {
      final List<ActionType> actions = new ArrayList<>(1);
      // Releases and presses with any modifier held resolve to an empty list, so only a bare key
      // press acts.
      if (invocation.isRelease() || invocation.getModifiers() != KeyModifiers.NONE)
         return actions;
      // A bound action that is not available is skipped, so the result may be empty.
      for (final ActionType action : this.bindings.getOrDefault(invocation.getKeyCode(), Collections.emptyList()))
         if (available.contains(action))
            actions.add(action);
      return actions;
   }
}
