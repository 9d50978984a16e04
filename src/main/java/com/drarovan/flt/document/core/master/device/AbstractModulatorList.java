package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.serial.ObjectReader;

import unnamed.ChangeRecord;
import unnamed.DocumentTreeNode;
import unnamed.EditSession;
import unnamed.ModulatorGrid;
import unnamed.ModulatorList;
import unnamed.PendingChange;
import unnamed.StateContext;
import unnamed.StateSnapshot;

/**
 * The modulators of a device, in a node under the device: their list, kept in grid order (column
 * by column, each from the top) at the end of each edit, the components that work with them, the
 * view's proxy, and the changes shown before they are made. Its edits go to the document's undo
 * history.
 */
public abstract class AbstractModulatorList extends DocumentTreeNode {

  /**
   * The node is made with null passed to its parent constructor; the container starts with no
   * modulators and no components.
   */
  protected AbstractModulatorList() {
    super(null);
  }

  /** The container starts with no modulators and no components. */
  protected void initializeBase() {
    this.modulators.clear();
    this.components.clear();
  }

  /** Gives the container its grid and its modulator list. */
  protected void registerComponents() {
    this.components.put(ModulatorGrid.class, new ModulatorGrid());
    this.components.put(ModulatorList.class, new ModulatorList());
  }

  /** The component of the given class, or null. */
  public Object getComponent(Class type) {
    return this.components.get(type);
  }

  public ModulatorGrid getGrid() {
    return (ModulatorGrid) getComponent(ModulatorGrid.class);
  }

  /** The device the container is in. */
  public CommandTarget getCommandTarget() {
    return (CommandTarget) getAncestor(CommandTarget.class);
  }

  /** The undo history of the container's document. */
  public EditSession getEditSession() {
    return (EditSession) getDocument().getChangeHistory();
  }

  /** A container takes no edits once its document is disposed. */
  public boolean isReadOnly() {
    return !getDocument().isAlive();
  }

  public void initFrom(SpecificTarget source) {
    // The source must itself be a modulator container. Each modulator is duplicated, so the source
    // keeps its own.
    for (Modulator modulator : ((AbstractModulatorList) source).getModulators()) {
      appendModulator(modulator.duplicate());
    }
  }

  public void readFrom(ObjectReader reader) throws IOException, InvalidDocumentException {
    // Objects are read until a null ends the list; each one must be a Modulator.
    for (Object modulator = reader.readObject(); modulator != null; modulator = reader.readObject()) {
      appendModulator((Modulator) modulator);
    }
  }

  /** A modulator read or copied into the container is registered for modulation. */
  protected void restoreModulator(Modulator modulator) {
    ModulatorList list = (ModulatorList) getComponent(ModulatorList.class);
    if (list != null) {
      list.register(modulator);
    }
  }

  public int getModulatorCount() {
    return this.modulators.size();
  }

  public Modulator getModulator(int index) {
    return this.modulators.get(index);
  }

  public List<Modulator> getModulators() {
    // A read-only view: changes go through insert and remove, which keep each modulator's owner in
    // step.
    return Collections.unmodifiableList(this.modulators);
  }

  public List<Modulator> getOrderedModulators() {
    List<Modulator> ordered = new ArrayList<>(this.modulators);
    // Column first, then row: cells (1,0), (0,2), (0,1) sort to (0,1), (0,2), (1,0). The sort is
    // stable, so modulators in the same cell keep their list order.
    ordered.sort(Comparator.comparingInt(Modulator::getColumn).thenComparingInt(Modulator::getRow));
    return ordered;
  }

  public void appendModulator(Modulator modulator) {
    insertModulator(modulator, this.modulators.size());
  }

  public void insertModulator(Modulator modulator, int index) {
    // Only a ModulatorContainer can be an owner. The index runs from 0 to the count; any other
    // index throws.
    modulator.setOwner((ModulatorContainer) this);
    this.modulators.add(index, modulator);
  }

  /** Takes the modulator out; one that is detached, not moved, leaves its owner too. */
  public void removeModulatorEntry(Modulator modulator, boolean detach) {
    int index = this.modulators.indexOf(modulator);
    // A modulator that is not in the list gives -1. That fails the assertion when assertions are
    // on, and fails the removal otherwise.
    assert index >= 0;
    removeModulatorAt(modulator, index, detach);
  }

  protected void removeModulatorAt(Modulator modulator, int index, boolean removedOnUnlink) {
    this.modulators.remove(index);
    if (removedOnUnlink) {
      modulator.setOwner(null);
    }
  }

  public void clearModulators() {
    removeAllModulators();
  }

  protected void removeAllModulators() {
    // Owners are cleared before the list is emptied, since the list is the only way to reach them.
    for (Modulator modulator : this.modulators) {
      modulator.setOwner(null);
    }
    this.modulators.clear();
  }

  protected void updateHasModulators(boolean hasModulators) {
    this.hasModulators = hasModulators;
  }

  /** Hooks told of a change when no proxy is linked. */
  public void handleModulatorInserted(Modulator modulator, int index) {
  }

  protected void handleModulatorRemoved(Modulator modulator, int index) {
  }

  protected void handleModulatorsCleared() {
  }

  /** Links the view's proxy, or unlinks it with null. */
  protected void setProxy(ModulatorListProxy proxy) {
    this._linked = proxy;
    if (proxy != null) {
      proxyInstalled(proxy);
    }
  }

  /** Hook told once a proxy is linked. */
  protected void proxyInstalled(ModulatorListProxy proxy) {
  }

  /** A change to show before it is made; null drops those shown. */
  protected void submitChange(PendingChange change) {
    if (change == null) {
      this.pendingChanges.clear();
    } else {
      this.pendingChanges.add(change);
    }
  }

  protected int getPendingChangeCount() {
    return this.pendingChanges.size();
  }

  protected void beginEdit(String name) {
    // Edits do not nest: each beginEdit must be closed by endEdit before the next one starts.
    assert this.editName == null;
    this.editName = name;
  }

  /** The proxy shows the edit, the changes shown before drop, and the grid order comes back. */
  protected void endEdit() {
    assert this.editName != null;
    // The proxy takes this edit's changes before the changes shown in advance are dropped and
    // before any reordering.
    commitProxyEdits();
    discardPendingChange();
    List<Modulator> ordered = getOrderedModulators();
    // The list is rebuilt only when it is out of grid order. Clearing drops the owners, and
    // appending sets them again.
    if (!ordered.equals(this.modulators)) {
      removeAllModulators();
      for (Modulator modulator : ordered) {
        appendModulator(modulator);
      }
      // A second commit lets the proxy see the new order.
      commitProxyEdits();
    }
    this.editName = null;
  }

  public void checkConsistency() {
    for (Modulator modulator : this.modulators) {
      // Every modulator in the list is owned by this container.
      assert modulator.getOwner() == this;
    }
  }

  public abstract void visitAll(Consumer visitor);

  public abstract void collectChildren(List children);

  public abstract void collectMatching(List matching, String text);

  public abstract void collectLinkedObjects(boolean removedOnUnlink, Set linked);

  public abstract void reset();

  public abstract void restoreState(StateSnapshot snapshot, StateContext context) throws InvalidDocumentException;

  public abstract void applyState(StateSnapshot snapshot, StateContext context) throws InvalidDocumentException;

  public abstract ModulatorChangeEvent createChangeEvent(int type, int stepSize, Object newValue, Object oldValue);

  public abstract ChangeRecord createEdit(int type, int stepSize, Object newValue, Object oldValue);

  protected abstract void discardPendingChange();

  protected abstract void commitProxyEdits();

  protected abstract void pasteSerialized(String[] serialized, int x, int y);

  protected ModulatorListProxy _linked;
  protected boolean hasModulators;
  private final List<Modulator> modulators = new ArrayList<>();
  private final List<PendingChange> pendingChanges = new ArrayList<>();
  private final Map<Class, Object> components = new HashMap<>();
  private String editName;
}
