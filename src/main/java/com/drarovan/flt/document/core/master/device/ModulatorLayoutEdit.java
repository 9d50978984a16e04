package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sequence;
import unnamed.UndoableEdit;

/**
 * An edit of where modulators are in one or two containers. Committed, it is one undo step of the
 * first container's document: undone, each container gets back the modulators it held when the
 * edit began, at their places; redone, those it held when undone.
 */
public abstract class ModulatorLayoutEdit implements UndoableEdit {

  protected ModulatorLayoutEdit(ModulatorContainer... containers) {
    this.containers = containers;
    // Captured at construction too, so an edit never begun still has a layout to undo to.
    this.before = capture();
  }

  /** Begins again from the layout now; false when the containers take no edits. */
  @Override
  public boolean begin(Sequence sequence, String name) {
    // Captured again so changes made between construction and begin are not undone. Only the first
    // container's read-only flag is checked.
    this.before = capture();
    return !this.containers[0].isReadOnly();
  }

  @Override
  public void commit() {
    // The step goes to the first container's session, even when two containers are edited.
    this.containers[0].getEditSession().record(this::undo, this::redo);
  }

  private void undo() {
    // The layout is captured as undo replaces it, so redo puts back exactly that.
    this.after = capture();
    restore(this.before);
  }

  private void redo() {
    restore(this.after);
  }

  /** For each container, its modulators with their columns and rows. */
  private List<List<Object[]>> capture() {
    List<List<Object[]>> layout = new ArrayList<>();
    for (ModulatorContainer container : this.containers) {
      List<Object[]> places = new ArrayList<>();
      for (Modulator m : container.getModulators()) {
        // Column and row are copied now because restore sets them again; the modulator is kept by
        // identity.
        places.add(new Object[] { m, m.getColumn(), m.getRow() });
      }
      layout.add(places);
    }
    return layout;
  }

  private void restore(List<List<Object[]>> layout) {
    for (ModulatorContainer container : this.containers) {
      // Every container is emptied first, so a modulator moved between the two is never in both at
      // once.
      container.removeAllModulators();
    }
    // Layout entry i belongs to container i, in the order capture made them.
    for (int i = 0; i < this.containers.length; i++) {
      for (Object[] place : layout.get(i)) {
        Modulator m = (Modulator) place[0];
        m.setColumn((Integer) place[1]);
        m.setRow((Integer) place[2]);
        this.containers[i].appendModulator(m);
      }
    }
  }

  private final ModulatorContainer[] containers;
  private List<List<Object[]>> before;
  private List<List<Object[]>> after;
}
