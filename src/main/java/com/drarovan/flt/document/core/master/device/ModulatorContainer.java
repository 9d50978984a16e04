/*
 * Keeps a grid of modulators, each at a column and row, and turns user moves, copies, pastes,
 * swaps and deletes into undoable operations and edit-session records. createMoveCommand picks the
 * operation: add, transfer, move or swap. The operation calls back into the record and action
 * methods, and their internal variants either set positions at once or submit position changes
 * when given an existing edit. Inserts and removals go to the linked proxy when one is installed,
 * otherwise to local handlers that relayout the view. The hasModulators flag is kept in step with
 * the modulator count after each insert or removal.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.ramona.core.ObjectStates;
import com.drarovan.ramona.core.PendingCommand;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.UndoableOperation;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.ChangeRecord;
import unnamed.CopiedModulatorMapping;
import unnamed.DefaultInteractions;
import unnamed.DeviceSlotType;
import unnamed.DirectParameterContainer;
import unnamed.EditSession;
import unnamed.EmptyOperation;
import unnamed.ErrorFormatter;
import unnamed.ModulatorInteraction;
import unnamed.ModulatorList;
import unnamed.ModulatorListState;
import unnamed.ModulatorMapping;
import unnamed.ModulatorOperation;
import unnamed.ModulatorState;
import unnamed.PastedModulators;
import unnamed.PendingChange;
import unnamed.RegisterModulatorsCommand;
import unnamed.StateContext;
import unnamed.StateSnapshot;
import unnamed.UndoableEdit;
import unnamed.UnregisterModulatorsCommand;

public abstract class ModulatorContainer extends AbstractModulatorList
  implements DirectParameterContainer
{
  protected ModulatorContainer()
  {
    super();
  }
  
  /**
   * Base setup runs first and component registration after it, so registration can rely on what
   * the base has set up.
   */
  protected final void initialize()
  {
    super.initializeBase();
    registerComponents();
  }
  
  /**
   * After the superclass copies state from the target, the modulator flag and each modulator's
   * restored state are rebuilt from the new contents.
   */
  @Override
  public void initFrom(SpecificTarget specificTarget) {
    super.initFrom(specificTarget);
    refreshModulatorState();
  }
  
  @Override
  public void readFrom(ObjectReader r) throws CannotConvertTypeException, InvalidClassIdentifierException,
      InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
      InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
      DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
      InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
      MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
      UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
      NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
      UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
    // Reads the superclass data first; refreshModulatorState needs the modulator list that this
    // read fills.
    super.readFrom(r);
    refreshModulatorState();
  }
  
  /**
   * Must run while no proxy is linked. It recomputes hasModulators from the count and calls
   * restoreModulator on each modulator in list order.
   */
  private void refreshModulatorState() {
    assert _linked == null;
    hasModulators = getModulatorCount() > 0;
    for (Modulator id : getModulators())
    {
      restoreModulator(id);
    }
  }
  
  @Override
  public void visitAll(Consumer s) {
    for (Modulator id : getModulators())
    {
      id.visit(s);
    }
  }
  
  public ModulatorList getModulatorList() {
    return (ModulatorList) getComponent(ModulatorList.class);
  }
  
  /**
   * Adds every modulator to the caller's list in container order and never clears the list first.
   */
  @Override
  public void collectChildren(List l) {
    for (Modulator id : getModulators())
    {
      l.add(id);
    }
  }
  
  @Override
  public void collectMatching(List l, String s) {
  }
  
  @Override
  public void collectLinkedObjects(boolean removedOnUnlink, Set c) {
  }
  
  @Override
  public void reset()
  {
    clearModulators();
  }
  
  /**
   * Rebuilds from scratch: existing modulators are detached and cleared, then each saved state is
   * turned into a modulator by the subclass and appended in snapshot order.
   */
  @Override
  public void restoreState(StateSnapshot p, StateContext cb) throws InvalidDocumentException
  {
    ModulatorListState editState = (ModulatorListState) p.getState(ModulatorListState.class);
    clearModulators();
    for (ModulatorState pr : editState.getModulatorStates())
    {
      Modulator modulator = readModulator(pr, cb);
      appendModulator(modulator);
    }
  }
  
  protected abstract Modulator readModulator(ModulatorState pr, StateContext cb) throws InvalidDocumentException;
  
  /**
   * Updates modulators in place by index, pairing only up to the shorter of the two counts. For
   * example, with five saved states and three modulators, states 0 to 2 are applied and states 3
   * and 4 are ignored. Nothing is added or removed.
   */
  @Override
  public void applyState(StateSnapshot p, StateContext cb) throws InvalidDocumentException {
    ModulatorListState editState = (ModulatorListState) p.getState(ModulatorListState.class);
    for (int i = 0; i < editState.getStateCount() && i < getModulatorCount(); i++)
    {
      ModulatorState pr = editState.getModulatorState(i);
      getModulator(i).applyModulatorState(pr, cb);
    }
  }
  
  /**
   * The event is submitted as the pending change before it is returned, so the caller gets an
   * event that is already queued.
   */
  @Override
  public ModulatorChangeEvent createChangeEvent(int type, int stepSize, Object newValue, Object oldValue) {
    ModulatorChangeEvent ev = ModulatorChangeEvent.create(this, type, stepSize, newValue, oldValue);
    submitChange((PendingChange) ev);
    return ev;
  }
  
  /**
   * Submits null in place of a pending change. The assertion expects that any linked proxy has no
   * edits of its own still pending.
   */
  @Override
  protected void discardPendingChange() {
    assert _linked == null || !_linked.hasPendingEdits();
    submitChange((PendingChange) null);
  }
  
  @Override
  protected void commitProxyEdits() {
    if (_linked != null) {
      _linked.commitEdits();
    }
  }
  
  /**
   * Switching straight from one proxy to another trips the assertion; the old proxy has to be
   * cleared first. The old proxy has its listeners detached and is deactivated before the
   * superclass swaps it. Whichever proxy _linked holds afterwards is then activated. Passing the
   * proxy that is already installed does nothing.
   */
  @Override
  protected void setProxy(ModulatorListProxy newProxy) {
    assert newProxy == null || _linked == null;
    if (newProxy != _linked) {
      if (_linked != null) {
        _linked.detachListeners();
        _linked.deactivate();
        assert !_linked.isActive();
      }
      super.setProxy(newProxy);
      if (_linked != null) {
        _linked.activate();
        assert _linked.isActive();
      }
    }
  }
  
  @Override
  protected void proxyInstalled(ModulatorListProxy newProxy) {
    super.proxyInstalled(newProxy);
    assert checkInvariants();
  }
  
  /**
   * Always detaches, so the modulator's bindings, command-target links, list registration and
   * resources are released.
   */
  public final void removeModulator(Modulator m) {
    removeModulatorEntry(m, true);
  }
  
  /**
   * With detach false the modulator keeps its bindings and registration. copyModulatorsInternal
   * uses this when it moves a modulator object into another container.
   */
  @Override
  public void removeModulatorEntry(Modulator m, boolean detach) {
    if (detach) {
      detachModulator(m);
    }
    super.removeModulatorEntry(m, detach);
  }
  
  /**
   * Each modulator is detached before the superclass clears the list. An empty container skips
   * both steps.
   */
  @Override
  public void clearModulators() {
    if (getModulatorCount() > 0)
    {
      for (Modulator id : getModulators())
      {
        detachModulator(id);
      }
      super.clearModulators();
    }
  }
  
  /**
   * Teardown order: release the modulator's bindings, notify the command target and then each
   * CommandTarget ancestor in turn up the chain, unregister from the modulator list, and release
   * the modulator's own resources last.
   */
  protected void detachModulator(Modulator modulator) {
    assert modulator != null;
    assert modulator.getOwner() == this;
    ModulatorBindings.release(modulator);
    for (CommandTarget commandArea = getCommandTarget(); commandArea != null; commandArea = (CommandTarget) commandArea.getAncestor(CommandTarget.class)) {
      commandArea.onModulatorDetached(modulator);
    }
    ModulatorList modulatorList = getModulatorList();
    assert modulatorList != null;
    if (modulatorList != null) {
      modulatorList.unregister(modulator);
    }
    modulator.releaseResources();
  }
  
  /**
   * Linear scan that returns the first modulator at the cell, or null when the cell is empty.
   */
  public Modulator findModulatorAt(int column, int row) {
    for (Modulator m : getModulators()) {
      if (m.getColumn() == column && m.getRow() == row) {
        return m;
      }
    }
    return null;
  }
  

  /**
   * Searches from the top-left cell (0,0), so the result is the first empty cell in column-major
   * order.
   */
  public IntPoint findFreeSlot()
  {
    IntPoint slot = new IntPoint(0, 0);
    searchFreeSlot(slot);
    return slot;
  }
  

  /**
   * Mutates the given point in place, stepping it until it lands on an empty cell. Columns have no
   * upper limit, so the search always ends.
   */
  public void searchFreeSlot(IntPoint slot)
  {
    for (Modulator curr = findModulatorAt(slot.getX(), slot.getY()); curr != null; curr = findModulatorAt(slot.getX(), slot.getY()))
    {
      stepSlot(slot);
    }
  }
  
  /**
   * Walks the grid column by column. With a row count of 4, (2,1) becomes (2,2) and (2,3) wraps to
   * (3,0). The point must already be inside the row range.
   */
  public void stepSlot(IntPoint slot) {
    int column = slot.getX();
    int row = slot.getY();
    assert (column >= 0);
    assert (row >= 0);
    assert (row < getGrid().getRowCount());
    if (row == getGrid().getRowCount() - 1) {
      slot.set(column + 1, 0);
    } else {
      slot.set(column, row + 1);
    }
  }
  
  /**
   * All modulators must share this container. An empty list does nothing. If begin returns false,
   * nothing is removed and finish is not called. The label is singular for a single modulator.
   */
  public void deleteModulators(List<Modulator> modulators) {
    assert (ModulatorSelection.commonContainer(modulators) == this);
    if (modulators.isEmpty()) {
      return;
    }
    UndoableOperation c = new DeleteModulatorsOperation(this, modulators);
    if (c.begin(this, modulators.size() == 1 ? "Delete Modulator" : "Delete Modulators"))
    {
      for (Modulator md : modulators) {
        removeModulator(md);
      }
      
      c.finish();
    }
  }
  
  private void applyCommand(PendingCommand command, List list) {
    if (isReadOnly()) {
      command.discard();
    }
  }
  

  /**
   * The superclass inserts first. Then either the proxy or the local handler is told about the new
   * index, never both, and the flag is set.
   */
  @Override
  public void insertModulator(Modulator what, int id)
  {
    super.insertModulator(what, id);
    if (_linked != null) {
      _linked.modulatorInserted(what, id);
    } else {
      handleModulatorInserted(what, id);
    }
    updateHasModulators(true);
  }
  
  /**
   * Notification happens before the superclass removal, while the modulator is still at the given
   * index. The flag is recomputed from the count afterwards.
   */
  @Override
  protected void removeModulatorAt(Modulator what, int id, boolean removedOnUnlink)
  {
    if (_linked != null) {
      assert _linked.isActive();
      _linked.modulatorRemoved(what, id);
    } else {
      handleModulatorRemoved(what, id);
    }
    super.removeModulatorAt(what, id, removedOnUnlink);
    updateHasModulators(getModulatorCount() > 0);
  }
  
  @Override
  protected void removeAllModulators()
  {
    // The proxy is told about each modulator from the last index down to 0, before any of them is
    // actually removed.
    if (_linked != null) {
      assert _linked.isActive();
      for (int i = getModulatorCount() - 1; i >= 0; i--) {
        _linked.modulatorRemoved(getModulator(i), i);
      }
    }
    else
    {
      handleModulatorsCleared();
    }
    super.removeAllModulators();
    updateHasModulators(false);
  }
  

  /**
   * The editor hook and invalidation run only when the modulator has an editor. The view is relaid
   * out in every case.
   */
  @Override
  public void handleModulatorInserted(Modulator what, int id)
  {
    super.handleModulatorInserted(what, id);
    if (what.getEditor() != null) {
      onModulatorInserted(what);
      what.getEditor().invalidate();
    }
    refreshView();
  }
  

  protected void onModulatorInserted(Modulator m) {}
  

  @Override
  protected void handleModulatorRemoved(Modulator m, int id) { super.handleModulatorRemoved(m, id);
    refreshView();
  }
  
  @Override
  protected void handleModulatorsCleared()
  {
    super.handleModulatorsCleared();
    refreshView();
  }
  
  /**
   * getCommandTarget is used without a null check. Only the view may be absent, and then the
   * relayout is skipped.
   */
  protected void refreshView() {
    ModulatorGridView view = getCommandTarget().getView();
    if (view != null) {
      view.relayout();
    }
  }
  
  @Override
  protected void pasteSerialized(String[] serialized, int x, int y)
  {
    deserializeModulators(serialized, new PasteAtPositionCallback(this, x, y));
  }
  
  public abstract void deserializeModulators(String[] serialized, PasteCallback callback);
  
  /**
   * Pasted modulators are added as they are, not duplicated, starting from the first free cell at
   * or after (x,y), with the default interaction for this container.
   */
  void pasteAt(PastedModulators c, int x, int y)
  {
    addModulators(c.getPastedModulators(), x, y, false, DefaultInteractions.forContainer(this));
  }
  

  /**
   * Returns null when the container is read-only, when the selection spans several containers,
   * when the target cells in a transfer are occupied, or when a same-container move partly
   * overlaps other modulators. With assertions off, an empty selection yields the empty operation.
   */
  public ModulatorOperation createMoveCommand(Modulator origin, Collection<Modulator> selectedModulators, int x, int y, boolean copy, ModulatorInteraction interaction)
  {
    assert (origin != null);
    assert (!selectedModulators.isEmpty());
    assert (selectedModulators.contains(origin));
    
    if (selectedModulators.isEmpty())
      return EmptyOperation.instance();
    if (isReadOnly()) {
      return null;
    }
    

    // Modulators with no owner, such as freshly deserialized ones, are added rather than moved.
    if (ObjectStates.areDetached(selectedModulators))
    {
      return new AddModulatorsOperation(this, origin, selectedModulators, x, y, copy, interaction);
    }
    

    ModulatorContainer sourceContainer = ModulatorSelection.commonContainer(selectedModulators);
    if (sourceContainer != null) {
      // Clamp the offset so the selection stays inside the grid
      int dx = x - origin.getColumn();
      // The leftward shift is limited to the smallest column in the selection. For example, with
      // the origin at column 3, target column 0 and the selection's leftmost column at 1, dx goes
      // from -3 to -1. A rightward shift is not limited.
      if (dx < 0) {
        dx = -Math.min(-dx, ModulatorSelection.minColumn(selectedModulators));
      }
      int dy = y - origin.getRow();
      if (dy < 0) {
        dy = -Math.min(-dy, ModulatorSelection.minRow(selectedModulators));
      } else if (dy > 0) {
        // A downward shift keeps the lowest row inside the modulator slot count. With 8 slots,
        // maxRow 6 and dy 3, dy becomes 8-6-1 = 1.
        int maxY = ModulatorSelection.maxRow(selectedModulators);
        if (maxY + dy >= DeviceSlotType.MODULATOR.getSlotCount())
          dy = DeviceSlotType.MODULATOR.getSlotCount() - maxY - 1;
      }
      // Cross-container moves and copies need every shifted cell to be empty. They replace rather
      // than move when copying, or when the two containers belong to different edit sessions.
      if ((sourceContainer != this) || (copy)) {
        if (!canPlaceAt(selectedModulators, dx, dy))
          return null;
        boolean replace = (copy) || (sourceContainer.getEditSession() != getEditSession());
        return new TransferModulatorsOperation(sourceContainer, origin, selectedModulators, this, origin.getColumn() + dx, origin.getRow() + dy, replace, interaction);
      }
      if ((dx == 0) && (dy == 0)) {
        return EmptyOperation.instance();
      }
      
      // A plain move is allowed when each target cell is empty or holds another selected
      // modulator.
      boolean contained = true;
      for (Modulator current : selectedModulators)
      {
        Modulator m = findModulatorAt(current.getColumn() + dx, current.getRow() + dy);
        if ((m != null) && (!selectedModulators.contains(m))) {
          contained = false;
          break;
        }
      }
      if (contained)
        return new MoveModulatorsOperation(this, origin, selectedModulators, dx, dy, interaction);
      // A swap is allowed only when every target cell holds an unselected modulator. A mix of
      // empty and occupied cells matches neither rule, and the method returns null.
      boolean swappable = true;
      for (Modulator current : selectedModulators)
      {
        Modulator m = findModulatorAt(current.getColumn() + dx, current.getRow() + dy);
        if ((m == null) || (selectedModulators.contains(m))) {
          swappable = false;
          break;
        }
      }
      if (swappable) {
        return new SwapModulatorsOperation(this, origin, selectedModulators, dx, dy, interaction);
      }
    }
    
    return null;
  }
  


  /**
   * Starts at an offset equal to the selection width, so the shifted copy cannot overlap the
   * originals. It widens one column at a time until all cells are free. For example, a selection
   * over columns 2 to 4 starts at dx 3. The placement is run as a copy.
   */
  public void relocate(Modulator origin, Collection<Modulator> selectedModulators, ModulatorInteraction interaction)
  {
    int minX = ModulatorSelection.minColumn(selectedModulators);
    int dx = ModulatorSelection.maxColumn(selectedModulators) - minX + 1;
    while (!canPlaceAt(selectedModulators, dx, 0)) {
      dx++;
    }
    
    executeMove(origin, selectedModulators, origin.getColumn() + dx, origin.getRow(), true, interaction);
  }
  
  /**
   * Counts any occupant as a conflict, including a modulator from the selection itself, so it only
   * fits placements that do not overlap the selection.
   */
  private boolean canPlaceAt(Collection<Modulator> selectedModulators, int dx, int dy) {
    for (Modulator current : selectedModulators)
    {
      Modulator m = findModulatorAt(current.getColumn() + dx, current.getRow() + dy);
      if (m != null)
        return false;
    }
    return true;
  }
  

  public final void addModulatorAt(Modulator m, int x, int y, boolean paste)
  {
    placeModulatorAt(m, x, y, paste, DefaultInteractions.forContainer(this));
  }
  

  public final void placeModulatorAt(Modulator m, int x, int y, boolean paste, ModulatorInteraction interaction)
  {
    executeMove(m, Collections.singletonList(m), x, y, paste, interaction);
  }
  
  /**
   * Builds the operation through createMoveCommand and runs it. A null result, meaning a refused
   * move, is silently ignored.
   */
  public void executeMove(Modulator origin, Collection<Modulator> selectedModulators, int x, int y, boolean copy, ModulatorInteraction interaction)
  {
    ModulatorOperation operation = createMoveCommand(origin, selectedModulators, x, y, copy, interaction);
    if (operation != null) {
      operation.execute();
    }
  }
  
  /**
   * Skips recording when the last edit is an add into this container at the same anchor with an
   * equal modulator collection, so a repeated call leaves one edit in the session.
   */
  void recordSelection(Collection<Modulator> ids, int anchorX, int anchorY, boolean copy) {
    EditSession session = getEditSession();
    UndoableEdit lastAction = session.getLastEdit();
    if ((lastAction instanceof AddModulatorsEdit))
    {
      AddModulatorsEdit processed = (AddModulatorsEdit)lastAction;
      if ((processed.getTargetContainer() == this) && (processed.getAnchorColumn() == anchorX) && (processed.getAnchorRow() == anchorY) && (processed.getAddedModulators().equals(ids)))
        return;
    }
    session.record(new AddModulatorsEdit(this, anchorX, anchorY, ids));
  }
  
  /**
   * Requires detached, unowned, non-empty modulators. The whole add is one edit. The interaction
   * receives the first modulator as origin and an identity mapping.
   */
  void addModulators(Collection<Modulator> ids, int anchorX, int anchorY, boolean copy, ModulatorInteraction interaction)
  {
    assert (ObjectStates.areDetached(ids));
    assert (ModulatorSelection.commonContainer(ids) == null);
    assert (!ids.isEmpty());
    beginEdit("Add modulator");
    
    addModulatorsInternal(ids, anchorX, anchorY, copy, null);
    
    if (interaction != null)
    {

      interaction.onModulatorsPlaced(this, ids.iterator().next(), ids, ModulatorMapping.IDENTITY);
    }
    endEdit();
  }
  
  /**
   * Places modulators one after another into free cells in column-major order from the anchor.
   * After each placement the anchor steps on and searches again, so later modulators skip cells
   * that are already taken.
   */
  void addModulatorsInternal(Collection<Modulator> ids, int anchorX, int anchorY, boolean copy, AddModulatorsEdit processed) {
    assert (ObjectStates.areDetached(ids));
    assert (ModulatorSelection.commonContainer(ids) == null);
    assert (getPendingChangeCount() == 0);
    IntPoint anchor = new IntPoint(anchorX, anchorY);
    searchFreeSlot(anchor);
    for (Modulator toAdd : ids) {
      addModulatorInternal(toAdd, anchor.getX(), anchor.getY(), copy, processed);
      stepSlot(anchor);
      searchFreeSlot(anchor);
    }
  }
  
  private void addModulatorInternal(Modulator origin, int x, int y, boolean copy, ModulatorLayoutEdit processed)
  {
    // With an existing edit, only a position change is submitted and nothing is appended.
    // Otherwise the modulator, or its duplicate when copying, is positioned and appended.
    if (processed != null) {
      submitChange(ModulatorPositionChange.of(origin, x, y));
    } else {
      Modulator addedModulator = copy ? origin.duplicate() : origin;
      addedModulator.setColumn(x);
      addedModulator.setRow(y);
      appendModulator(addedModulator);
    }
  }
  
  /**
   * Skips recording when the last edit is a move in this container with the same deltas and an
   * equal modulator collection.
   */
  void recordMove(Modulator origin, Collection<Modulator> ids, int x, int y) {
    EditSession session = getEditSession();
    UndoableEdit lastAction = session.getLastEdit();
    if ((lastAction instanceof MoveModulatorsEdit))
    {
      MoveModulatorsEdit processed = (MoveModulatorsEdit)lastAction;
      if ((processed.getMoveContainer() == this) && (processed.getColumnDelta() == x) && (processed.getRowDelta() == y) && (processed.getMovedModulators().equals(ids)))
        return;
    }
    session.record(new MoveModulatorsEdit(this, x, y, origin, ids));
  }
  
  /**
   * The origin and every moved modulator must belong to this container, and the offset must not be
   * zero.
   */
  void moveModulators(Modulator origin, Collection<Modulator> ids, int dx, int dy, ModulatorInteraction interaction) {
    assert (origin.getOwner() == this);
    assert (ModulatorSelection.commonContainer(ids) == this);
    assert (dx != 0) || (dy != 0);
    
    beginEdit("Move Modulators");
    
    moveModulatorsInternal(origin, ids, dx, dy, null);
    
    if (interaction != null)
    {

      interaction.onModulatorsPlaced(this, origin, ids, ModulatorMapping.IDENTITY);
    }
    endEdit();
  }
  
  /**
   * Positions are set one by one. Selected modulators may briefly share a cell, but this is
   * harmless because lookups happen only before the loop, in createMoveCommand.
   */
  void moveModulatorsInternal(Modulator origin, Collection<Modulator> ids, int dx, int dy, MoveModulatorsEdit processed) { assert (getPendingChangeCount() == 0);
    for (Modulator m : ids) {
      int toX = m.getColumn() + dx;
      int toY = m.getRow() + dy;
      if (processed == null) {
        m.setColumn(toX);
        m.setRow(toY);
      } else {
        submitChange(ModulatorPositionChange.of(m, toX, toY));
      }
    }
  }
  
  /**
   * Skips recording when the last edit is a swap in this container with the same offsets and an
   * equal modulator collection.
   */
  void recordSwap(Modulator origin, Collection<Modulator> ids, int rightX, int rightY) {
    EditSession session = getEditSession();
    UndoableEdit lastAction = session.getLastEdit();
    if ((lastAction instanceof SwapModulatorsEdit))
    {
      SwapModulatorsEdit processed = (SwapModulatorsEdit)lastAction;
      if ((processed.getSwapContainer() == this) && (processed.getSwapColumnOffset() == rightX) && (processed.getSwapRowOffset() == rightY) && (processed.getSwappedModulators().equals(ids)))
        return;
    }
    session.record(new SwapModulatorsEdit(this, rightX, rightY, origin, ids));
  }
  
  void swapModulators(Modulator origin, Collection<Modulator> ids, int rightX, int rightY, ModulatorInteraction interaction) {
    beginEdit("Swap Modulator Positions");
    
    swapModulatorsInternal(origin, ids, rightX, rightY, null);
    
    if (interaction != null)
    {

      interaction.onModulatorsPlaced(this, origin, ids, ModulatorMapping.IDENTITY);
    }
    endEdit();
  }
  
  void swapModulatorsInternal(Modulator origin, Collection<Modulator> ids, int rightX, int rightY, SwapModulatorsEdit processed)
  {
    assert (getPendingChangeCount() == 0);
    

    // Partners are collected before anything moves. If they were looked up after the selection had
    // moved, findModulatorAt would return the moved modulators instead.
    List<Modulator> mRight = new ArrayList<>(ids.size());
    for (Modulator mLeft : ids) {
      Modulator mRight0 = findModulatorAt(mLeft.getColumn() + rightX, mLeft.getRow() + rightY);
      if (mRight0 != null) {
        mRight.add(mRight0);
      }
    }
    
    // Partners shift back by the offset and the selection shifts forward. For example, a selected
    // modulator at (1,0) with offset (2,0) moves to (3,0), and its partner moves from (3,0) to
    // (1,0).
    for (Modulator m : mRight) {
      int toX = m.getColumn() - rightX;
      int toY = m.getRow() - rightY;
      if (processed == null) {
        m.setColumn(toX);
        m.setRow(toY);
      } else {
        submitChange(ModulatorPositionChange.of(m, toX, toY));
      }
    }
    
    for (Modulator m : ids) {
      int toX = m.getColumn() + rightX;
      int toY = m.getRow() + rightY;
      if (processed == null) {
        m.setColumn(toX);
        m.setRow(toY);
      } else {
        submitChange(ModulatorPositionChange.of(m, toX, toY));
      }
    }
  }
  
  /**
   * Skips recording when the last edit is a transfer into this container at the same cell, from
   * the same source, with an equal modulator collection.
   */
  void recordCopy(ModulatorContainer sourceContainer, Modulator origin, Collection<Modulator> ids, int x, int y, boolean paste) {
    EditSession session = getEditSession();
    UndoableEdit lastAction = session.getLastEdit();
    if ((lastAction instanceof TransferModulatorsEdit))
    {
      TransferModulatorsEdit processed = (TransferModulatorsEdit)lastAction;
      if ((processed.getDestinationContainer() == this) && (processed.getDestinationColumn() == x) && (processed.getDestinationRow() == y) && (processed.getTransferredModulators().equals(ids)) && (sourceContainer == processed.getSourceContainer()))
        return;
    }
    session.record(new TransferModulatorsEdit(this, x, y, sourceContainer, origin, ids));
  }
  
  /**
   * The offset is taken from the origin, and every target cell must be free. The edit label comes
   * from getActionName.
   */
  void copyModulators(ModulatorContainer sourceContainer, Modulator origin, Collection<Modulator> ids, int x, int y, boolean paste, ModulatorInteraction interaction) {
    assert (sourceContainer != null);
    assert ((paste) || (sourceContainer != this));
    assert (!ids.isEmpty());
    assert (ModulatorSelection.commonContainer(ids) == sourceContainer);
    assert (ids.contains(origin));
    assert ((sourceContainer.getEditSession() == getEditSession()) || (paste));
    
    int dx = x - origin.getColumn();
    int dy = y - origin.getRow();
    
    assert (canPlaceAt(ids, dx, dy));
    
    beginEdit(getActionName(sourceContainer, ids, paste));
    
    copyModulatorsInternal(sourceContainer, origin, ids, x, y, paste, interaction, null);
    
    endEdit();
  }
  

  void copyModulatorsInternal(ModulatorContainer sourceContainer, Modulator origin, Collection<Modulator> ids, int x, int y, boolean paste, ModulatorInteraction interaction, TransferModulatorsEdit processed)
  {
    assert (sourceContainer != null);
    assert ((paste) || (sourceContainer != this));
    assert (!ids.isEmpty());
    assert (ModulatorSelection.commonContainer(ids) == sourceContainer);
    assert (ids.contains(origin));
    assert ((sourceContainer.getEditSession() == getEditSession()) || (paste));
    assert ((processed == null) || (interaction == null));
    assert ((processed == null) || (!paste));
    
    int dx = x - origin.getColumn();
    int dy = y - origin.getRow();
    
    assert (canPlaceAt(ids, dx, dy));
    
    ModulatorList list = getModulatorList();
    
    UnregisterModulatorsCommand unregisterCommand = null;
    RegisterModulatorsCommand registerCommand = null;
    // The original-to-copy map is needed only when pasting, because moved objects keep their
    // identity and map to themselves.
    Map<Modulator, Modulator> lookup = paste ? new HashMap<>() : null;
    // Registration commands are built only when a modulator list exists and no earlier edit is
    // being replayed. A move gets an unregister command for the moved modulators; a paste gets a
    // register command that makes the copies.
    if ((list != null) && (processed == null)) {
      if (!paste) {
        unregisterCommand = new UnregisterModulatorsCommand(this, ids);
      } else {
        registerCommand = new RegisterModulatorsCommand(this, true);
      }
    }
    
    for (Modulator toCopy : ids) {
      int toX = toCopy.getColumn() + dx;
      int toY = toCopy.getRow() + dy;
      if (processed == null)
      {

        Modulator copy;
        

        // A paste makes a fresh copy through the register command and adopts it here. A move
        // reuses the same object, changes its owner, and removes it from the source without
        // detaching it.
        if (paste) {
          copy = (Modulator) registerCommand.copyModulator(toCopy);
          copy.adoptInto(this);
          lookup.put(toCopy, copy);
        } else {
          copy = toCopy;
          copy.setOwner(this);
          sourceContainer.removeModulatorEntry(toCopy, false);
        }
        copy.setColumn(toX);
        copy.setRow(toY);
        appendModulator(copy);


      }
      else
      {
        submitChange(ModulatorPositionChange.of(toCopy, toX, toY));
      }
    }
    
    // These commands run only after every modulator has been appended: unregistering for a move,
    // committing for a paste.
    if ((list != null) && (processed == null)) {
      if (!paste) {
        unregisterCommand.run();
      }
      if (registerCommand != null) {
        registerCommand.commit();
      }
    }
    
    if (interaction != null)
    {
      // Pastes pass the original-to-copy map so the interaction can find each new modulator; moves
      // pass the identity mapping.
      interaction.onModulatorsPlaced(this, origin, ids, paste ? new CopiedModulatorMapping(lookup) : ModulatorMapping.IDENTITY);
    }
  }
  
  /**
   * A paste from a clipboard session is named Paste, any other paste is named Copy, and a
   * non-paste is named Move. One modulator gives the singular form.
   */
  private String getActionName(ModulatorContainer sourceContainer, Collection<Modulator> ids, boolean paste)
  {
    if (paste) {
      EditSession session = sourceContainer.getEditSession();
      assert (session != null);
      if ((session != null) && (session.isClipboardSession()))
      {
        return ids.size() == 1 ? "Paste Modulator" : "Paste Modulators";
      }
      

      return ids.size() == 1 ? "Copy Modulator" : "Copy Modulators";
    }
    
    return ids.size() == 1 ? "Move Modulator" : "Move Modulators";
  }
  


  /**
   * Reads the identifier as a decimal index into the modulator list. For example, with three
   * modulators, "2" returns the third one, "3" is out of range, "-1" is negative, and "x" fails
   * parsing. Every failure is reported as an InvalidPresetIdentifierException.
   */
  @Override
  public DirectParameterKey findParameterKey(String id)
    throws InvalidPresetIdentifierException
  {
    try
    {
      int index = Integer.parseInt(id);
      
      if (index < 0)
        throw new InvalidPresetIdentifierException(id, "Index is negative");
      if (index >= getModulatorCount()) {
        throw new InvalidPresetIdentifierException(id, "Index is out of range");
      }
      return getModulator(index);
    }
    catch (NumberFormatException e) {
      throw new InvalidPresetIdentifierException(id, ErrorFormatter.describe(e));
    }
  }
  

  public void refreshAll()
  {
    for (Modulator modulator : getModulators()) {
      modulator.refresh();
    }
  }
  
  /**
   * Creates the modulator through the subclass, places it in the first free cell from (0,0), and
   * appends it, all inside one edit.
   */
  public Modulator addAuxiliaryModulator() {
    beginEdit("Add auxiliary device");
    
    Modulator modulator = createAuxiliaryModulator();
    IntPoint slot = findFreeSlot();
    modulator.setColumn(slot.getX());
    modulator.setRow(slot.getY());
    appendModulator(modulator);
    

    endEdit();
    return modulator;
  }
  
  protected abstract Modulator createAuxiliaryModulator();
  
  /**
   * hasModulators must match the count after every insert and removal path has updated it.
   */
  @Override
  public void checkConsistency() {
    super.checkConsistency();
    assert (checkInvariants());
    assert (hasModulators == getModulatorCount() > 0);
  }
  
  /**
   * Returns true so it can sit inside an assert; the checks are the inner assertions. Without a
   * proxy, the modulator list must equal the ordered list; with a proxy, the proxy must report
   * itself consistent.
   */
  private boolean checkInvariants() {
    assert ((_linked != null) || (getModulators().equals(getOrderedModulators())));
    assert ((_linked == null) || (_linked.isConsistent()));
    return true;
  }
  
  /**
   * Delegates to createChangeEvent, so the returned record has already been submitted as the
   * pending change.
   */
  @Override
  public ChangeRecord createEdit(int type, int stepSize, Object newValue, Object oldValue) {
    return createChangeEvent(type, stepSize, newValue, oldValue);
  }
}
