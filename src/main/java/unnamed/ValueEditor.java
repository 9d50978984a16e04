package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.undo.UndoManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.DoubleUnaryOperator;

/**
 * The editor of the values of a clip's targets: its notes' velocities, its events, the points of
 * its pitch expressions and its parameters, each from 0 to 1. It selects them for a control
 * parameter, edits them, drags them in gestures and moves them in time; a finished edit is an undo
 * step of the clip's document. A locked editor keeps the range a parameter shows from shrinking.
 */
public class ValueEditor extends CurveHost implements Core, Mover {
   private final Clip clip;
   private final boolean usesBeats;
   private final boolean locked;
   private final Selection selection = new Selection();
   private boolean enabled = true;
   /** The values of the dragged targets when the gesture began; empty while none runs. */
   private final Map<TargetHandle, Double> dragStart = new LinkedHashMap<>();
   /**
    * Null in a range drag; dragTo then sets the values back to where they began.
    */
   private TargetHandle grabbed;
   private boolean fine;
   private double dragFrom;
   /**
    * Set only between beginSelect and endSelect or cancelSelect.
    */
   private List<DocumentItem> selectStart;

   public ValueEditor(final Clip clip, final boolean usesBeats, final boolean locked) {
      assert clip != null;
      this.clip = clip;
      this.usesBeats = usesBeats;
      this.locked = locked;
   }

   public boolean accepts(final SpecificTarget target) {
      return target instanceof TargetHandle;
   }

   /** The target's handle among the targets, else the handle that lies nearest the position. */
   public Handle findHandle(final List targets, final SpecificTarget target, final double position, final Clip clip) {
      // A target already among the targets is returned as it is, even when it has no position.
      if (targets.contains(target))
         return (Handle) target;
      TargetHandle nearest = null;
      for (final Object each : targets) {
         final TargetHandle handle = (TargetHandle) each;
         // Untimed (NaN) targets are skipped. Only a strictly nearer handle replaces the one
         // found, so on a tie the earlier one is kept. Null when no target has a position.
         if (!Double.isNaN(handle.getPosition()) && (nearest == null
            || Math.abs(handle.getPosition() - position) < Math.abs(nearest.getPosition() - position)))
            nearest = handle;
      }
      return nearest;
   }

   public boolean isLocked() {
      return this.locked;
   }

   /** Steps in beats rather than in measures. */
   public boolean usesBeats() {
      return this.usesBeats;
   }

   public boolean isEditable() {
      return this.enabled;
   }

   public boolean isSelectable() {
      return true;
   }

   public void setEnabledFlag(final boolean enabled) {
      this.enabled = enabled;
   }

   // Selecting targets for a parameter: each call leaves the target among the parameter's targets.

   public boolean selectNote(final AbstractControlParameter owner, final NoteRef note) {
      return addTarget(owner, new NoteTarget(note), -1);
   }

   public boolean selectNoteAt(final AbstractControlParameter owner, final NoteRef note, final int index) {
      return addTarget(owner, new NoteTarget(note), index);
   }

   /** Deselects the note if the target at the index is it. */
   public boolean deselectNoteAt(final AbstractControlParameter owner, final NoteRef note, final int index) {
      final List targets = owner.getTargets();
      // Returns false and leaves the list alone for an index out of range, a target that is not a
      // note, or a different note. Notes are compared by identity.
      if (index < 0 || index >= targets.size() || !(targets.get(index) instanceof NoteTarget)
         || ((NoteTarget) targets.get(index)).getNote() != note)
         return false;
      targets.remove(index);
      owner.onStructureChanged();
      return true;
   }

   public boolean selectEvent(final AbstractControlParameter owner, final EventRef event) {
      return addTarget(owner, new EventTarget(event), -1);
   }

   public boolean selectPitch(final AbstractControlParameter owner, final PitchRef pitch) {
      return addTarget(owner, new PitchTarget(pitch), -1);
   }

   public boolean selectTarget(final AbstractControlParameter owner, final ParamTarget target) {
      return addTarget(owner, new ParamWrapper(target), -1);
   }

   /** Keeps the parameter as a target without editing its value; true while it is kept so. */
   public boolean deselectTarget(final AbstractControlParameter owner, final ParamTarget target) {
      final List targets = owner.getTargets();
      boolean kept = false;
      for (int i = 0; i < targets.size(); ++i) {
         // Each wrapper of the parameter becomes a time target, in the same place.
         if (targets.get(i) instanceof ParamWrapper && ((ParamWrapper) targets.get(i)).getTarget() == target)
            targets.set(i, new TimeTarget(target));
         // True if any time target of the parameter is in the list afterwards, including one that
         // was there before.
         kept |= targets.get(i) instanceof TimeTarget && ((TimeTarget) targets.get(i)).getTarget() == target;
      }
      // The owner is told even when nothing changed.
      owner.onStructureChanged();
      return kept;
   }

   private boolean addTarget(final AbstractControlParameter owner, final TargetHandle handle, final int index) {
      final List targets = owner.getTargets();
      // A handle of the same class over the same object is not added again, and the owner is not
      // told; the call still returns true.
      for (final Object target : targets)
         if (handle.getClass() == target.getClass() && sameTarget(handle, (TargetHandle) target))
            return true;
      // A negative index appends and a large one is clamped to the end: index 7 in a list of 3
      // inserts at 3.
      targets.add(index < 0 ? targets.size() : Math.min(index, targets.size()), handle);
      owner.onStructureChanged();
      // The structure change comes first, so the owner already lists the handle when it updates
      // for it.
      owner.updateForTarget(handle);
      return true;
   }

   /**
    * Both handles must be of the same class, as addTarget ensures; the objects under them are
    * compared by identity.
    */
   private static boolean sameTarget(final TargetHandle one, final TargetHandle other) {
      if (one instanceof NoteTarget)
         return ((NoteTarget) one).getNote() == ((NoteTarget) other).getNote();
      if (one instanceof EventTarget)
         return ((EventTarget) one).getEvent() == ((EventTarget) other).getEvent();
      if (one instanceof PitchTarget)
         return ((PitchTarget) one).getPitch() == ((PitchTarget) other).getPitch();
      return ((ParamWrapper) one).getTarget() == ((ParamWrapper) other).getTarget();
   }

   // Values.

   /** The value the target shows. */
   public double getDisplayValue(final SpecificTarget target) {
      return ((TargetHandle) target).getValue();
   }

   /** The value the target is set to. */
   public double getTargetValue(final SpecificTarget target) {
      return ((TargetHandle) target).getValue();
   }

   /** The lowest value the targets show. */
   public double getRawMin(final List targets) {
      // An empty list gives Double.MAX_VALUE.
      double min = Double.MAX_VALUE;
      for (final Object target : targets)
         min = Math.min(min, getDisplayValue((SpecificTarget) target));
      return min;
   }

   /** The highest value the targets are set to. */
   public double getModulationMax(final List targets) {
      // An empty list gives -Double.MAX_VALUE, the lowest finite double.
      double max = -Double.MAX_VALUE;
      for (final Object target : targets)
         max = Math.max(max, getTargetValue((SpecificTarget) target));
      return max;
   }

   // Flags a parameter shows for its targets; the owner is the parameter.

   /** Hidden while the editor is disabled. */
   public boolean isHiddenFlag() {
      return !this.enabled;
   }

   /** Muted while the parameter has no target. */
   public boolean isMutedFlag(final Object owner) {
      return targetsOf(owner).isEmpty();
   }

   /** Soloed while the parameter has one target alone. */
   public boolean isSoloedFlag(final Object owner) {
      return targetsOf(owner).size() == 1;
   }

   public boolean isLockedFlag(final Object owner) {
      return this.locked;
   }

   public boolean isFlagSet(final Object owner) {
      return this.enabled;
   }

   /** Whether the parameter's targets can move in time by the step. */
   public boolean canEditFlag(final Object owner, final double step) {
      return canShift(targetsOf(owner), step);
   }

   /** Whether they can move by the step and lie on the grid of the smallest step. */
   public boolean canSelectFlag(final Object owner, final double step, final double grid) {
      if (!canShift(targetsOf(owner), step))
         return false;
      for (final Object target : targetsOf(owner)) {
         final double position = ((TargetHandle) target).getPosition();
         // Zero only at an exact multiple: position 1.5 passes on grid 0.5, and 1.6 does not.
         // Untimed targets pass.
         if (!Double.isNaN(position) && Math.IEEEremainder(position, grid) != 0.0)
            return false;
      }
      return true;
   }

   private static List targetsOf(final Object owner) {
      return ((AbstractControlParameter) owner).getTargets();
   }

   // Moves in time.

   /** Whether some target lies in time and none would move before the start. */
   public boolean canShift(final List targets, final double delta) {
      // With no timed target the shift is refused, even for a zero delta. Positions 0.5 and NaN
      // fail with delta -1 and pass with delta -0.5.
      boolean timed = false;
      for (final Object target : targets) {
         final double position = ((TargetHandle) target).getPosition();
         if (!Double.isNaN(position)) {
            timed = true;
            if (position + delta < 0.0)
               return false;
         }
      }
      return timed;
   }

   public void shift(final List targets, final double delta) {
      moveBy(targets, null, delta, this.clip.getDocument(), false);
   }

   /** The value targets cannot be copied: with copy set they move all the same. */
   @Override
   public void moveBy(final List targets, final Anchor anchor, final double delta, final Project project,
      final boolean copy) {
      final List<TargetHandle> moved = new ArrayList<>();
      // Untimed targets are left where they are.
      for (final Object target : targets)
         if (!Double.isNaN(((TargetHandle) target).getPosition()))
            moved.add((TargetHandle) target);
      // The same runnable is the redo, so a redo repeats the same delta.
      final Runnable forward = () -> moved.forEach(handle -> handle.setPosition(handle.getPosition() + delta));
      forward.run();
      // Recorded after the move has run; the undo takes the same delta away.
      record(project, () -> moved.forEach(handle -> handle.setPosition(handle.getPosition() - delta)), forward);
   }

   // Edits of one target, or of the selection it is part of when all is set.

   public void adjust(final List selection, final SpecificTarget target, final double value, final boolean all,
      final AbstractControlParameter owner) {
      // The value becomes a delta from the target's value, so in an edit of all targets each value
      // moves by the same step: target 0.4 set to 0.6 moves the others up by 0.2.
      adjustBy(selection, target, value - getTargetValue(target), all, owner);
   }

   public void adjustBy(final List selection, final SpecificTarget target, final double delta, final boolean all,
      final AbstractControlParameter owner) {
      edit(all ? selection : List.of(target), value -> value + delta);
   }

   /** Bends the values by the amount, from -1 to 1: up for more, down for less. */
   public void setCurve(final List selection, final SpecificTarget target, final double amount, final boolean all,
      final AbstractControlParameter owner) {
      // The exponent is 2 to the power of -amount, so 0 and 1 stay fixed. At amount 1, 0.25
      // becomes 0.5; at -1 it becomes 0.0625.
      edit(all ? selection : List.of(target), value -> Math.pow(value, Math.pow(2.0, -amount)));
   }

   /** Draws the values towards the middle by the amount, from 0 to 1. */
   public void curve(final List selection, final SpecificTarget target, final double amount, final boolean all,
      final AbstractControlParameter owner) {
      // Amount 0.5 takes 0.9 to 0.7 and 0.1 to 0.3; amount 1 sets every value to 0.5.
      edit(all ? selection : List.of(target), value -> value + amount * (0.5 - value));
   }

   public void adjustValue(final List selection, final SpecificTarget target, final double value,
      final AbstractControlParameter owner) {
      // Only the target changes; setValue changes the whole selection.
      edit(List.of(target), old -> value);
   }

   public void setValue(final List selection, final SpecificTarget target, final double value,
      final AbstractControlParameter owner) {
      edit(selection, old -> value);
   }

   public void scaleValues(final List selection, final SpecificTarget target, final double factor, final boolean all,
      final AbstractControlParameter owner) {
      edit(all ? selection : List.of(target), value -> value * factor);
   }

   /** Moves the values away from the target's value by the factor. */
   public void stretchValues(final List selection, final SpecificTarget target, final double factor,
      final boolean all, final AbstractControlParameter owner) {
      // Read before the edit, so the target's value is the fixed point: factor 2 around 0.5 takes
      // 0.6 to 0.7, and edit keeps results within 0 to 1.
      final double middle = getTargetValue(target);
      edit(all ? selection : List.of(target), value -> middle + (value - middle) * factor);
   }

   public void moveValues(final List selection, final SpecificTarget target, final double delta,
      final AbstractControlParameter owner) {
      // Moves the selection in time, not in value.
      moveBy(selection, null, delta, this.clip.getDocument(), false);
   }

   /** Adds the amount to the values; what passes 1 comes round from 0. */
   public void roll(final List selection, final SpecificTarget target, final double amount,
      final AbstractControlParameter owner) {
      // Keeps the fractional part: 0.8 plus 0.3 gives 0.1, 0.2 minus 0.3 gives 0.9, and a sum of
      // exactly 1 gives 0.
      edit(selection, value -> value + amount - Math.floor(value + amount));
   }

   public void reset(final List selection, final SpecificTarget target, final AbstractControlParameter owner) {
      // Only the target is reset, never the rest of the selection.
      edit(List.of(target), value -> 0.0);
   }

   // Taking targets off a parameter.

   public void clear(final List selection, final SpecificTarget target, final AbstractControlParameter owner,
      final boolean all) {
      drop(owner, all ? selection : List.of(target));
   }

   public void remove(final List selection, final SpecificTarget target, final AbstractControlParameter owner) {
      drop(owner, List.of(target));
   }

   public void removeFlagged(final List selection, final SpecificTarget target, final AbstractControlParameter owner,
      final boolean all) {
      drop(owner, all ? selection : List.of(target));
   }

   /** Keeps the parameters among the targets without editing their values. */
   public void bypass(final List selection, final SpecificTarget target, final AbstractControlParameter owner) {
      bypassFlagged(selection, target, owner, false);
   }

   public void bypassFlagged(final List selection, final SpecificTarget target, final AbstractControlParameter owner,
      final boolean all) {
      // Only parameter wrappers are bypassed; notes, events and pitch points are left as they are.
      for (final Object each : all ? selection : List.of(target))
         if (each instanceof ParamWrapper)
            deselectTarget(owner, ((ParamWrapper) each).getTarget());
   }

   private void drop(final AbstractControlParameter owner, final List targets) {
      // Copied before the removal, so the targets may be the owner's own list.
      owner.getTargets().removeAll(new ArrayList<>(targets));
      owner.onStructureChanged();
   }

   /** Sets each value of the targets to what the function makes of it, within 0 to 1, as one undo step. */
   private void edit(final List targets, final DoubleUnaryOperator change) {
      // The undo restores exactly these values. Each handle is a map key and so changes once, even
      // when it is listed twice.
      final Map<TargetHandle, Double> before = valuesOf(targets);
      for (final TargetHandle handle : before.keySet())
         handle.setValue(Numbers.normalize(change.applyAsDouble(before.get(handle).doubleValue())));
      recordValues(this.clip.getDocument(), before);
   }

   // Gestures: a drag of values, of a range, or a selection; a cancelled gesture leaves no change.

   public void beginDrag(final List targets, final SpecificTarget grabbed, final Project project) {
      beginValueDrag(targets, grabbed, false);
   }

   /** Begins a drag of the targets' values, held at the grabbed one; a fine drag moves a tenth as far. */
   public void beginValueDrag(final List targets, final SpecificTarget grabbed, final boolean fine) {
      this.dragStart.clear();
      // A new drag drops any start values left from a drag that was not ended.
      this.dragStart.putAll(valuesOf(targets));
      this.grabbed = (TargetHandle) grabbed;
      this.fine = fine;
   }

   /** The grabbed value goes to the value, the others move as far. */
   public void dragTo(final double value, final Project project) {
      // Grabbed at 0.3 and dragged to 0.5, every value moves up 0.2 from its own start.
      final double delta = this.grabbed != null ? value - this.dragStart.get(this.grabbed).doubleValue() : 0.0;
      dragBy(delta);
   }

   /** All values move by the amount from where they began. */
   public void dragValue(final double amount) {
      // A fine drag of 0.1 moves each value 0.01.
      dragBy(this.fine ? amount / 10 : amount);
   }

   /** All values go to the value. */
   public void setLockedValue(final double value) {
      // No undo step is made until the drag ends.
      for (final TargetHandle handle : this.dragStart.keySet())
         handle.setValue(Numbers.normalize(value));
   }

   private void dragBy(final double delta) {
      // Always measured from the start values, not the current ones, so successive drags do not
      // add up.
      for (final Map.Entry<TargetHandle, Double> start : this.dragStart.entrySet())
         start.getKey().setValue(Numbers.normalize(start.getValue().doubleValue() + delta));
   }

   /** Ends the drag: the values stay, as one undo step of the project. */
   public void endDrag(final Project project) {
      // Copied because dragStart is cleared next and the undo step keeps the map.
      recordValues(project, new LinkedHashMap<>(this.dragStart));
      this.dragStart.clear();
   }

   /** Ends the drag: the values go back to where they began. */
   public void cancelDrag() {
      // No undo step: the values are as they were before the drag.
      for (final Map.Entry<TargetHandle, Double> start : this.dragStart.entrySet())
         start.getKey().setValue(start.getValue().doubleValue());
      this.dragStart.clear();
   }

   /** Ends a value drag: the values stay, as one undo step of the clip's document. */
   public void finishAndEnd() {
      endDrag(this.clip.getDocument());
   }

   /** Ends a value drag: the values stay, without an undo step of their own. */
   public void finish() {
      // The values stay as dragged, and no undo step records them.
      this.dragStart.clear();
   }

   /** A drag of the range a parameter shows, from its low end: the targets' values follow that end. */
   public void dragStarted(final AbstractControlParameter owner, final List targets, final double from) {
      beginValueDrag(targets, null, false);
      this.dragFrom = from;
   }

   public void update(final List targets, final double min, final double max, final AbstractControlParameter owner) {
      // The values follow the low end: min moving from 0.2 to 0.35 adds 0.15 to each start value.
      dragBy(min - this.dragFrom);
   }

   public void dragEnded(final AbstractControlParameter owner, final List targets, final double to) {
      // Recorded against the clip's document, whatever the owner.
      finishAndEnd();
   }

   /** Begins a change of the selection; a cancel restores the selection it began with. */
   public void beginSelect(final List targets) {
      this.selectStart = new ArrayList<>();
      // Copied item by item, so later changes to the selection leave the snapshot as it was.
      for (int i = 0; i < this.selection.getItems().size(); ++i)
         this.selectStart.add(this.selection.getItems().get(i));
   }

   public void endSelect() {
      this.selectStart = null;
   }

   public void cancelSelect() {
      // Needs a beginSelect first; the selection is emptied, then refilled in its old order.
      selectNone(null);
      this.selectStart.forEach(this.selection::add);
      this.selectStart = null;
   }

   // The selected items of the clip: its notes.

   public Selection getSelection() {
      return this.selection;
   }

   /** The targets the parameter may edit: all of them while the editor is enabled. */
   public Set getEditable(final AbstractControlParameter owner) {
      // A new set on each call; changing it leaves the owner's targets as they are.
      return this.enabled ? new HashSet(owner.getTargets()) : new HashSet();
   }

   /** Selects the notes of the clip. */
   public void selectAll(final List targets, final Clip clip) {
      // The clip must be a ClipModel.
      for (final Note note : ((ClipModel) clip).getNoteLaneModel().getAllNotes())
         this.selection.add(note);
   }

   /** Deselects the notes of the targets. */
   public void deselectAll(final List targets) {
      // A note is removed only when it is selected, at the index where it is found.
      for (final Object target : targets)
         if (target instanceof NoteTarget && this.selection.contains(((NoteTarget) target).getNote()))
            this.selection.getItems().remove(this.selection.getItems().indexOf(((NoteTarget) target).getNote()));
   }

   /** Selects the notes of the targets that are not selected, and deselects the others. */
   public void invertSelection(final List targets) {
      for (final Object target : targets) {
         if (target instanceof NoteTarget) {
            final Note note = (Note) ((NoteTarget) target).getNote();
            if (this.selection.contains(note))
               this.selection.getItems().remove(this.selection.getItems().indexOf(note));
            else
               this.selection.add(note);
         }
      }
   }

   public boolean canSelectNone() {
      return this.selection.getItems().size() > 0;
   }

   public void selectNone(final List targets) {
      this.selection.clear();
   }

   /** Sets the values of the parameter's targets, as one undo step of the project. */
   public void setPrimary(final Project project, final double value, final AbstractControlParameter owner) {
      final Map<TargetHandle, Double> before = valuesOf(owner.getTargets());
      // The values are captured before the change; every target gets the same value.
      before.keySet().forEach(handle -> handle.setValue(Numbers.normalize(value)));
      recordValues(project, before);
   }

   /** Moves the values of the parameter's targets by the amount, as one undo step of the project. */
   public void setSecondary(final Project project, final double amount, final AbstractControlParameter owner) {
      final Map<TargetHandle, Double> before = valuesOf(owner.getTargets());
      before.forEach((handle, value) -> handle.setValue(Numbers.normalize(value.doubleValue() + amount)));
      recordValues(project, before);
   }

   private static Map<TargetHandle, Double> valuesOf(final List targets) {
      final Map<TargetHandle, Double> values = new LinkedHashMap<>();
      for (final Object target : targets)
         values.put((TargetHandle) target, Double.valueOf(((TargetHandle) target).getValue()));
      return values;
   }

   /** Records the change from the values before to the values now as one undo step of the project. */
   private static void recordValues(final Project project, final Map<TargetHandle, Double> before) {
      // Read now, so a redo sets what the change left.
      final Map<TargetHandle, Double> after = valuesOf(new ArrayList<>(before.keySet()));
      record(project, () -> before.forEach((handle, value) -> handle.setValue(value.doubleValue())),
         () -> after.forEach((handle, value) -> handle.setValue(value.doubleValue())));
   }

   private static void record(final Project project, final Runnable undo, final Runnable redo) {
      // Without a project the change stays, but no undo step is made.
      if (project != null) {
         UndoManager.forProject(project).record(undo, redo);
         // Committed at once, so each record is an undo step of its own.
         UndoManager.forProject(project).commit();
      }
   }
}
