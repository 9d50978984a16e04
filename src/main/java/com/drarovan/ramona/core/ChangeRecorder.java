package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the changes made to document objects, one step at a time: the change of a field (begin,
 * then end), an action (begin with no value, then endAction) or a command with its arguments
 * (beginCommand, then endCommand). A change made while no recorder records its object is applied
 * all the same, only not recorded.
 */
public class ChangeRecorder {
   private final List<Object[]> steps = new ArrayList<>();
   private Object[] openStep;

   /**
    * The recorder that records the changes of the owner, or null. No edit in this part of the
    * program records the changes of document objects, so there is none.
    */
   public static ChangeRecorder forOwner(final Object owner) {
      assert owner != null;
      return null;
   }

   /** Begins the change of a field, or an action when the value is null. */
   public void begin(final Object field, final Object newValue) {
      open(new Object[] { field, newValue });
   }

   /** Begins a command; the arguments are null when it takes none. */
   public void beginCommand(final CommandHandle command, final Object[] arguments) {
      open(new Object[] { command, arguments });
   }

   /** Records the change of a field made within the step open. */
   public void record(final Object field, final Object newValue) {
      assert this.openStep != null;
      this.steps.add(new Object[] { field, newValue });
   }

   public void end() {
      close();
   }

   public void endAction() {
      close();
   }

   public void endCommand() {
      close();
   }

   private void open(final Object[] step) {
      assert this.openStep == null;
      this.openStep = step;
   }

   private void close() {
      assert this.openStep != null;
      this.steps.add(this.openStep);
      this.openStep = null;
   }
}
