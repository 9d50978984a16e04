package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.UndoAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The undo of a project: changes recorded here become undo steps of the project when committed.
 * While an undo action is open they are kept until it closes, and then make one step.
 */
public final class UndoManager {
   /**
    * Weak keys let a project be collected along with its manager once nothing else holds it.
    */
   private static final Map<Project, UndoManager> MANAGERS = new WeakHashMap<>();

   /**
    * Weak because the map holds the manager strongly, and a strong reference here would keep its
    * own key alive.
    */
   private final WeakReference<Project> project;
   /** Pairs of what undoes a change and what makes it again, oldest first. */
   private final List<Runnable[]> recorded = new ArrayList<>();
   private final List<Runnable[]> committed = new ArrayList<>();
   private UndoAction openAction;

   private UndoManager(final Project project) {
      this.project = new WeakReference<>(project);
   }

   /**
    * Synchronized because the shared map is not thread safe; each project gets exactly one
    * manager.
    */
   public static synchronized UndoManager forProject(final Project project) {
      assert project != null;
      return MANAGERS.computeIfAbsent(project, UndoManager::new);
   }

   /** Records a change just made, with what undoes it and what makes it again. */
   public void record(final Runnable undo, final Runnable redo) {
      this.recorded.add(new Runnable[] { undo, redo });
   }

   /** Commits the changes recorded since the last commit: to the open action, else as one step. */
   public void commit() {
      // Appending after the earlier commits keeps the changes oldest first.
      this.committed.addAll(this.recorded);
      this.recorded.clear();
      // With no open action, each commit becomes its own step.
      if (this.openAction == null)
         addStep(null);
   }

   /** Whether an action is open: the changes recorded now become a part of its step. */
   public boolean isActionOpen() {
      return this.openAction != null;
   }

   /** Opens the action, after committing what was recorded before it; false while another is open. */
   public boolean open(final UndoAction action) {
      if (this.openAction != null)
         return false;
      // Committing first keeps the changes recorded before the action out of its step.
      commit();
      this.openAction = action;
      return true;
   }

   /** Closes the open action: what it committed, and what is recorded now, becomes one step. */
   public void close(final UndoAction action) {
      assert this.openAction == action;
      this.committed.addAll(this.recorded);
      this.recorded.clear();
      this.openAction = null;
      // The action is passed so it hears changed after the step is undone or redone.
      addStep(action);
   }

   private void addStep(final UndoAction action) {
      final Project project = this.project.get();
      // When the project is gone, the committed changes stay in the list.
      if (this.committed.isEmpty() || project == null)
         return;
      // Copied because committed is cleared and reused for the next step.
      final List<Runnable[]> changes = new ArrayList<>(this.committed);
      this.committed.clear();
      project.getChangeHistory().record(() -> {
         // Undo runs newest first and redo oldest first, so changes A, B, C undo as C, B, A.
         for (int i = changes.size() - 1; i >= 0; --i)
            changes.get(i)[0].run();
         if (action != null)
            action.changed();
      }, () -> {
         for (final Runnable[] change : changes)
            change[1].run();
         if (action != null)
            action.changed();
      });
   }
}
