package unnamed;

import com.drarovan.ramona.core.ActionMappingTable;
import com.drarovan.ramona.core.TargetCollector;

import java.util.Collection;
import java.util.List;

/**
 * An action on the items an editor has selected: whether it can run on them, how it is labelled,
 * what it does to them, and the mappings of its type under categories and registries. The items
 * are document objects; they are edited in the sequence of their document.
 */
public abstract class ActionBase {
   /** Maps the action's type under the category; an override calls this first. */
   protected void addMappings(final ActionMappingTable mappings, final Category category) {
   }

   /** Maps the action's type under the registry; an override calls this first. */
   protected void addMappings(final ActionMappingTable mappings, final ComponentRegistry2 registry) {
   }

   /** The sequence the items are edited in: the document of the first, or null without items. */
   protected Sequence getSequence(final Collection items) {
      // Empty gives null; otherwise only the first item is read, and it must be a DocumentTreeNode
      // or the cast throws.
      return items.isEmpty() ? null : ((DocumentTreeNode) items.iterator().next()).getDocument();
   }

   /** How the items are named in labels: "Clip" for one, "3 Clips" for more. */
   protected String describeSelection(final Collection items) {
      // Zero items give "0 Clips", and 3 items give "3 Clips".
      return items.size() == 1 ? "Clip" : items.size() + " Clips";
   }

   /** How the items are named as the target of an undo step. */
   protected String describeTarget(final List items) {
      // The same as the selection label unless a subclass overrides it.
      return describeSelection(items);
   }

   protected abstract int getTypeId();

   public abstract boolean requiresSelection();

   public abstract boolean isSingleItem(Collection items);

   public abstract String getLabel(Collection items);

   public abstract void execute(Collection items, ActionContext actionContext);

   public abstract boolean canDuplicate(Collection items, ActionContext actionContext);

   public abstract boolean canMoveBy(Collection items, double amount);

   public abstract boolean canExecute(Collection items, ActionContext actionContext);

   public abstract boolean isSupported();

   public abstract boolean canRun(Collection items, ActionContext actionContext);

   protected abstract void applyTo(Collection items, double amount, double amountY, boolean dragCopy,
      CurveEditor curveEditor);

   protected abstract void addTargets(TargetCollector targets, Sequence sequence, Collection items);

   public abstract String getUnmuteLabel(Collection items);

   public abstract boolean hasShortcut();

   public abstract boolean isEnabledFor(Collection items);

   public abstract void toggle(List items, CutTarget command);

   public abstract boolean isToggleable();

   public abstract boolean canBePasted(Collection items);

   public abstract boolean isSelectable();

   public abstract boolean isAvailable(Collection targets);

   public abstract void runAll(List items, ActionContext actionContext);

   public abstract boolean isUndoable();

   public abstract boolean isRepeatable(Collection items);

   public abstract EventBatch createEvent(Collection items, Timing actionContext, Callback callback);

   public abstract boolean isBatchable();

   public abstract boolean canPaste(Collection items);

   public abstract void apply(List items, CutTarget command);

   public abstract boolean isDirectEdit();

   public abstract boolean isCopyable();

   public abstract boolean canMove(Collection items, ActionContext actionContext);

   public abstract boolean canSelect(Collection items, ActionContext actionContext);

   public abstract boolean canTranspose(Collection items, ActionContext actionContext);

   public abstract void transposeOctaveUp(Collection items, ActionContext actionContext);

   public abstract void transposeOctaveDown(Collection items, ActionContext actionContext);

   public abstract void transposeSemitoneUp(Collection items, ActionContext actionContext);

   public abstract void transposeSemitoneDown(Collection items, ActionContext actionContext);

   public abstract boolean isTransposable();

   public abstract boolean hasItems(Collection targets);

   public abstract void applyEdit(Collection items, Edit event);

   public abstract void revertEdit(Collection items, Edit event);

   public abstract void mergeEdit(Collection items, Edit event);
}
