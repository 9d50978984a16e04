package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The modulators of a container as its view shows them: while active, a copy of the container's
 * list that follows the inserts and removals the container reports. The reports the view has not
 * shown yet are the proxy's pending edits.
 */
public class ModulatorListProxy {

  public ModulatorListProxy(ModulatorContainer container) {
    assert container != null;
    this.container = container;
  }

  public void activate() {
    // Activation starts from an exact copy of the container's list.
    this.shown.clear();
    this.shown.addAll(this.container.getModulators());
    this.active = true;
  }

  public void deactivate() {
    this.active = false;
    // Inactive, the proxy shows nothing, which isConsistent relies on.
    this.shown.clear();
  }

  public boolean isActive() {
    return this.active;
  }

  public void modulatorInserted(Modulator modulator, int index) {
    assert this.active;
    // The index is the container's; the shown list must match it before the insert for the index
    // to line up.
    this.shown.add(index, modulator);
    // Every report counts until commitEdits or detachListeners clears the count.
    this.pendingEdits++;
  }

  public void modulatorRemoved(Modulator modulator, int index) {
    // A removal must name the modulator that is at that index.
    assert this.active && this.shown.get(index) == modulator;
    this.shown.remove(index);
    this.pendingEdits++;
  }

  public boolean hasPendingEdits() {
    return this.pendingEdits > 0;
  }

  /** The view has shown the reports so far. */
  public void commitEdits() {
    this.pendingEdits = 0;
  }

  /** The view stops listening: the reports it has not shown are dropped. */
  public void detachListeners() {
    this.pendingEdits = 0;
  }

  /** Inactive, it shows nothing; active, it shows the container's modulators in their order. */
  public boolean isConsistent() {
    // Equal means the same modulators in the same order.
    return !this.active || this.shown.equals(this.container.getModulators());
  }

  public List<Modulator> getShownModulators() {
    // The live list is returned; changes made to it break consistency with the container.
    return this.shown;
  }

  private final ModulatorContainer container;
  private final List<Modulator> shown = new ArrayList<>();
  private boolean active;
  private int pendingEdits;
}
