/*
 * Presents the curve values of the current selection of targets (notes, events, pitches,
 * parameters) as one control parameter and passes every edit to the ValueEditor that the base
 * class supplies. It keeps a summary of the selection: rawValue is the lowest display value and
 * modulation the highest target value. targetValue and displayValue hold the range shown, and that
 * range may be wider than the summary only while the editor is locked. Edits mark the summary for
 * recomputation, which runs at once or is deferred through the undo host. Drag and select gestures
 * store their editor in activeEditor between the begin and end calls, and curvature gestures keep
 * an undo action open from beginCurve until endCurve or cancelCurve.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CurveEditor extends AbstractControlParameter {
    final Set pendingNotes = new HashSet();
    final Set pendingVelocities = new HashSet();
    final Set pendingPitches = new HashSet();
    final Set pendingTimes = new HashSet();
    final Set pendingEvents = new HashSet();

    /**
     * Editor taken from the first item when a drag, value drag or select gesture begins. The end,
     * finish and cancel calls set it back to null, and while it is null every continuation call
     * (dragTo, dragValue, setLockedValue and the rest) does nothing.
     */
    private ValueEditor activeEditor;

    /**
     * Non-null only between a successful beginCurve and the next endCurve or cancelCurve.
     * setCurve, endCurve and cancelCurve all test this field, so it must be set whenever
     * curveAdjuster is.
     */
    private com.drarovan.ramona.core.UndoAction curveUndoAction;
    private CurveAdjuster curveAdjuster;
    /**
     * True once refreshSummary has recomputed the summary, and false after scheduleRefresh has
     * marked it for recomputation. Methods that pass targetValue and displayValue on to the editor
     * assert it is true.
     */
    private boolean summaryStale;
    /**
     * Set while a deferred refreshSummary is waiting in the undo host, so that a batch of changes
     * queues only one recomputation.
     */
    private boolean refreshQueued;

    /**
     * Runs the base and default setup before listeners are registered, so listeners never see a
     * half-initialised object.
     */
    public static CurveEditor create() {
        CurveEditor f = new CurveEditor();
        f.initialize();
        f.initListeners();
        assert f.isValid();
        return f;
    }

    /**
     * Does nothing itself. Instances from create are initialised there, and subclasses have to
     * call initialize and initListeners in that order.
     */
    protected CurveEditor() {
    }

    /**
     * Base state must exist before setupDefaults runs, and the method is final so subclasses
     * cannot change that order.
     */
    protected final void initialize() {
        super.initBase();
        setupDefaults();
    }

    @Override
    protected void attach(com.drarovan.ramona.core.UndoHost undoHost) {
        super.attach(undoHost);
        refreshSummary();
    }

    @Override
    protected void syncLocked() {
        super.syncLocked();
        ValueEditor valueEditor = getCurveEditor();
        setEnabled(valueEditor != null && valueEditor.isLocked());
    }

    @Override
    public Handle getHandleAt(com.drarovan.ramona.core.Target target, double d) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.accepts(target.getSpecificTarget())) {
            return valueEditor.findHandle(getTargets(), target != null ? target.getSpecificTarget() : null, d, getClip());
        }
        return null;
    }

    @Override
    public CurveHost getSelected() {
        return getClip().getSelection();
    }

    public ValueEditor getCurveEditor() {
        return (ValueEditor) super.getEditorBase();
    }

    public ValueEditor findCurveEditor(com.drarovan.ramona.core.SpecificTarget b, boolean add) {
        return (ValueEditor) super.findEditorBase(b, add);
    }

    public ValueEditor[] getCurveEditors() {
        return getClip().selectEditors(this);
    }

    public Clip getClip() {
        return (Clip) getClipSource();
    }

    @Override
    protected void onStructureChanged() {
        super.onStructureChanged();
        scheduleRefresh();
    }

    @Override
    public void flush() {
        super.flush();
        Clip x = getClip();
        assert x != null;
        x.commitChanges();
    }

    @Override
    protected void setModulation(double d) {
        super.setModulation(Math.min(d, rawValue));
    }

    @Override
    protected void setRawValue(double d) {
        super.setRawValue(Math.max(d, modulation));
    }

    @Override
    protected void setRange(double d, double d1) {
        d = Numbers.normalize(d);
        d1 = Numbers.normalize(d1);
        double v1 = Math.min(d, d1);
        double v2 = Math.max(d, d1);
        if (getCount() > 0) {
            refreshSummary();
            assert getCurveEditor() != null;
            assert enabled == getCurveEditor().isLocked();
            if (enabled) {
                v1 = Math.min(getRawValue(), v1);
                v2 = Math.max(getModulation(), v2);
            } else {
                assert !enabled;
                v1 = getRawValue();
                v2 = getModulation();
            }
        }
        // Skips the write and the flush when the range already matches, so repeating the same
        // request does not commit the clip again.
        if (v1 != targetValue || v2 != displayValue) {
            setTargetValue(v1);
            setDisplayValue(v2);
            flush();
        }
    }

    @Override
    protected void updateForTarget(com.drarovan.ramona.core.SpecificTarget b) {
        super.updateForTarget(b);
        if (getCount() == 1 && !isMixed()) {
            ValueEditor valueEditor = getCurveEditor();
            double d1 = valueEditor.getDisplayValue(b);
            double v2 = valueEditor.getTargetValue(b);
            setTargetValue(d1);
            setDisplayValue(v2);
        }
    }

    @Override
    protected boolean selectNote(NoteRef a) {
        ValueEditor valueEditor = getCurveEditor();
        boolean selected = valueEditor != null && valueEditor.selectNote(this, a);
        assert selected == containsNote(a);
        return selected;
    }

    /**
     * Matches note references by identity, not equals.
     */
    private boolean containsNote(NoteRef a) {
        for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
            com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
            if (b instanceof NoteTarget && ((NoteTarget) b).getNote() == a)
                return true;
        }
        return false;
    }

    @Override
    protected boolean selectNoteAt(NoteRef a, int b) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            return valueEditor.selectNoteAt(this, a, b);
        return false;
    }

    @Override
    protected boolean deselectNoteAt(NoteRef a, int b) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            return valueEditor.deselectNoteAt(this, a, b);
        return false;
    }

    @Override
    protected boolean selectEvent(EventRef event) {
        ValueEditor valueEditor = getCurveEditor();
        boolean selected = valueEditor != null && valueEditor.selectEvent(this, event);
        assert selected == containsEventParam(event);
        return selected;
    }

    private boolean containsEventParam(EventRef event) {
        // Looks for an EventTarget whose event is this exact instance.
        for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
            com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
            if (b instanceof EventTarget && ((EventTarget) b).getEvent() == event)
                return true;
        }
        return false;
    }

    @Override
    protected boolean selectPitch(PitchRef l) {
        ValueEditor valueEditor = getCurveEditor();
        boolean selected = valueEditor != null && valueEditor.selectPitch(this, l);
        assert selected == containsPitch(l);
        return selected;
    }

    private boolean containsPitch(PitchRef l) {
        // Looks for a PitchTarget whose pitch is this exact instance.
        for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
            com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
            if (b instanceof PitchTarget && ((PitchTarget) b).getPitch() == l)
                return true;
        }
        return false;
    }

    @Override
    public boolean selectTarget(ParamTarget paramTarget) {
        ValueEditor valueEditor = getCurveEditor();
        boolean selected = valueEditor != null && valueEditor.selectTarget(this, paramTarget);
        assert selected == containsTarget(paramTarget);
        return selected;
    }

    private boolean containsTarget(ParamTarget paramTarget) {
        // A parameter counts as present either as the target itself or when a ParamWrapper among
        // the targets wraps it.
        for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
            com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
            if (b == paramTarget)
                return true;
            if (b instanceof ParamWrapper && ((ParamWrapper) b).getTarget() == paramTarget)
                return true;
        }
        return false;
    }

    @Override
    protected boolean deselectTarget(ParamTarget paramTarget) {
        ValueEditor valueEditor = getCurveEditor();
        boolean selected = valueEditor != null && valueEditor.deselectTarget(this, paramTarget);
        assert selected == containsSelectedTarget(paramTarget);
        return selected;
    }

    private boolean containsSelectedTarget(ParamTarget paramTarget) {
        // Only TimeTarget entries that wrap this parameter count here.
        for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
            com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
            if (b instanceof TimeTarget && ((TimeTarget) b).getTarget() == paramTarget)
                return true;
        }
        return false;
    }

    @Override
    protected void applyFlag(boolean z) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            valueEditor.setEnabledFlag(z);
    }

    protected double getFirstValue() {
        // Returns one full timebase value as the step size. NaN means there is no clip or no
        // timebase, and updateFlags and the shift methods see that case through the NaN.
        Clip x = getClip();
        if (x != null) {
            Timebase timebase = x.getTimebase();
            if (timebase != null)
                return timebase.getValue();
        }
        return Double.NaN;
    }

    // A sixteenth of the timebase value
    protected double getBeatValue() {
        // For example, a timebase value of 4.0 gives a step of 0.25. With no clip or no timebase
        // the result is NaN.
        Clip x = getClip();
        if (x != null) {
            Timebase timebase = x.getTimebase();
            if (timebase != null) {
                int subdivisions = 16;
                return timebase.getValue() / 16.0;
            }
        }
        return Double.NaN;
    }

    protected double getSecondValue() {
        // Uses the beat step when the editor works in beats and one measure otherwise, and returns
        // NaN when neither can be read.
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.usesBeats())
            return getBeatValue();
        Clip x = getClip();
        if (x != null) {
            Timebase timebase = x.getTimebase();
            if (timebase != null)
                return timebase.getValueIn(TimeUnit.MEASURE);
        }
        return Double.NaN;
    }

    @Override
    protected void addFirstValue() {
        ValueEditor valueEditor = getCurveEditor();
        List list = getTargets();
        double d1 = getFirstValue();
        if (valueEditor != null && valueEditor.canShift(list, d1)) {
            valueEditor.shift(list, d1);
            notifyChanged();
        }
    }

    @Override
    protected void addSecondValue() {
        ValueEditor valueEditor = getCurveEditor();
        List list = getTargets();
        double d1 = getSecondValue();
        if (valueEditor != null && valueEditor.canShift(list, d1)) {
            valueEditor.shift(list, d1);
            notifyChanged();
        }
    }

    @Override
    protected void subtractFirstValue() {
        ValueEditor valueEditor = getCurveEditor();
        List list = getTargets();
        double d1 = -getFirstValue();
        if (valueEditor != null && valueEditor.canShift(list, d1)) {
            valueEditor.shift(list, d1);
            notifyChanged();
        }
    }

    @Override
    protected void subtractSecondValue() {
        ValueEditor valueEditor = getCurveEditor();
        List list = getTargets();
        double d1 = -getSecondValue();
        if (valueEditor != null && valueEditor.canShift(list, d1)) {
            valueEditor.shift(list, d1);
            notifyChanged();
        }
    }

    @Override
    protected void shiftBackFirst() {
        applyClipDelta(-getFirstValue());
    }

    @Override
    protected void shiftBackSecond() {
        applyClipDelta(-getSecondValue());
    }

    @Override
    protected void shiftForwardFirst() {
        applyClipDelta(getFirstValue());
    }

    @Override
    protected void shiftForwardSecond() {
        applyClipDelta(getSecondValue());
    }

    private void applyClipDelta(double d1) {
        // Has effect only when the current editor also implements Mover. The targets are moved by
        // d1 with a null second argument and false, and then the summary is rescheduled.
        Mover mover = getCurveEditor() instanceof Mover ? (Mover) getCurveEditor() : null;
        if (mover != null) {
            mover.moveBy(getTargets(), null, d1, getProject(), false);
            notifyChanged();
        }
    }

    @Override
    protected void incrementTime() {
        CurveHost curveHost = getCurveEditor();
        if (curveHost != null) {
            assert summaryStale;
            List list = getTargets();
            if (curveHost.canMove(list, this)) {
                curveHost.move(list, targetValue, displayValue, this);
                notifyChanged();
            }
        }
    }

    @Override
    protected void decrementTime() {
        CurveHost curveHost = getCurveEditor();
        if (curveHost != null) {
            assert summaryStale;
            List list = getTargets();
            if (curveHost.canScale(list, this)) {
                curveHost.scale(list, targetValue, displayValue, this);
                notifyChanged();
            }
        }
    }

    @Override
    protected void setTime(double d) {
        CurveHost curveHost = getCurveEditor();
        if (curveHost != null) {
            assert summaryStale;
            List list = getTargets();
            if (curveHost.canStretch(list, this)) {
                curveHost.stretch(list, d, targetValue, displayValue, this);
            }
        }
    }

    @Override
    protected Clip getClipTarget() {
        return getClip();
    }

    @Override
    protected void notifyChanged() {
        scheduleRefresh();
        updateDisplay();
    }

    @Override
    protected void onActivated() {
        super.onActivated();
        refreshSummary();
    }

    @Override
    public void dispose() {
        releaseListeners();
        super.dispose();
    }

    @Override
    protected void onReset() {
        super.onReset();
        refreshSummary();
    }

    @Override
    protected void onEventChange(AtomEvent event, com.drarovan.ramona.core.SpecificTarget b, Object obj) {
        super.onEventChange(event, b, obj);
    }

    // Recomputes right away without an undo host, otherwise once per batch through it
    private void scheduleRefresh() {
        // The summary is marked before deciding when to recompute, so refreshSummary will really
        // recompute whether it runs now or later.
        summaryStale = false;
        com.drarovan.ramona.core.UndoHost undoHost = getUndoHost();
        if (undoHost == null)
            refreshSummary();
        else if (!refreshQueued) {
            refreshQueued = true;
            undoHost.runLater(this::refreshSummary);
        }
    }

    public void refreshSummary() {
        // Clears the queue flag first, so a change that arrives after this call can queue a new
        // refresh. When the summary is already fresh the method does nothing. With no targets it
        // only marks the summary fresh and leaves the values unchanged.
        refreshQueued = false;
        if (!summaryStale) {
            summaryStale = true;
            if (getCount() > 0) {
                // Start values that any real target value replaces: the minimum starts at the
                // largest double and the maximum at its negation.
                double d1 = Double.MAX_VALUE;
                double v2 = -Double.MAX_VALUE;
                ValueEditor valueEditor = getCurveEditor();
                for (Iterator i = getTargets().iterator(); i.hasNext(); ) {
                    com.drarovan.ramona.core.SpecificTarget b = (com.drarovan.ramona.core.SpecificTarget) i.next();
                    // For example, display values 0.2 and 0.4 with target values 0.6 and 0.9 give
                    // d1 0.2 and v2 0.9.
                    double d2 = valueEditor.getDisplayValue(b);
                    double d4 = valueEditor.getTargetValue(b);
                    d1 = Math.min(d1, d2);
                    v2 = Math.max(v2, d4);
                }

                applyRawValue(d1);
                applyModulation(v2);
                // A locked editor only widens the shown range. With targetValue 0.3 and
                // displayValue 1.0 the range becomes 0.2 to 1.0. An unlocked editor replaces it
                // with exactly 0.2 to 0.9.
                if (valueEditor.isLocked()) {
                    setTargetValue(Math.min(targetValue, d1));
                    setDisplayValue(Math.max(displayValue, v2));
                } else {
                    setTargetValue(d1);
                    setDisplayValue(v2);
                }
            }
        }
        assert summaryStale;
    }

    @Override
    protected void setDisplayValueInternal(double d) {
        // Rejects values that Numbers.isValid does not accept, such as the NaN steps produced when
        // there is no timebase.
        assert Numbers.isValid(d);
        super.setDisplayValueInternal(d);
    }

    @Override
    protected void setTargetValueInternal(double d) {
        assert Numbers.isValid(d);
        super.setTargetValueInternal(d);
    }

    @Override
    protected void updateFlags() {
        super.updateFlags();
        ValueEditor valueEditor = getCurveEditor();
        setHiddenInternal(valueEditor != null && valueEditor.isHiddenFlag());
        setMutedInternal(valueEditor != null && valueEditor.isMutedFlag(ownerKey));
        setSoloedInternal(valueEditor != null && valueEditor.isSoloedFlag(ownerKey));
        setLockedInternal(valueEditor != null && valueEditor.isLockedFlag(ownerKey));
        double d1 = getFirstValue();
        double v2 = getSecondValue();
        setVisibleInternal(valueEditor != null && !Double.isNaN(d1) && valueEditor.canEditFlag(ownerKey, -d1));
        setPinnedInternal(valueEditor != null && !Double.isNaN(v2) && valueEditor.canEditFlag(ownerKey, -v2));
        setActiveInternal(valueEditor != null && !Double.isNaN(d1) && valueEditor.canEditFlag(ownerKey, d1));
        setBypassedInternal(valueEditor != null && !Double.isNaN(v2) && valueEditor.canEditFlag(ownerKey, v2));
        double min = !Double.isNaN(d1) && !Double.isNaN(v2) ? Math.min(d1, v2) : Double.NaN;
        setSelectedInternal(valueEditor != null && !Double.isNaN(d1) && valueEditor.canSelectFlag(ownerKey, -d1, min));
        setArmedInternal(valueEditor != null && !Double.isNaN(v2) && valueEditor.canSelectFlag(ownerKey, -v2, min));
        setRecordingInternal(valueEditor != null && !Double.isNaN(d1) && valueEditor.canSelectFlag(ownerKey, d1, min));
        setAutoLatchInternal(valueEditor != null && !Double.isNaN(v2) && valueEditor.canSelectFlag(ownerKey, v2, min));
        boolean set = valueEditor != null && valueEditor.isFlagSet(ownerKey);
        setMutedValue(set);
        setSoloedValue(set);
    }

    @Override
    protected void onDragBegin() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            valueEditor.dragStarted(this, getTargets(), targetValue);
    }

    @Override
    protected void onDragEnd() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            valueEditor.dragEnded(this, getTargets(), targetValue);
    }

    @Override
    protected void onDragUpdate() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null) {
            refreshSummary();
            assert summaryStale;
            valueEditor.update(getTargets(), targetValue, displayValue, this);
        }
    }

    @Override
    protected void beginDrag(List list, com.drarovan.ramona.core.SpecificTarget b) {
        assert list != null;
        assert !list.isEmpty();
        activeEditor = findCurveEditor(((com.drarovan.ramona.core.Target) list.get(0)).getSpecificTarget(), true);
        if (activeEditor != null)
            activeEditor.beginDrag(list, b, getProject());
    }

    @Override
    protected void endDrag() {
        if (activeEditor != null) {
            activeEditor.endDrag(getProject());
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void cancelDrag() {
        if (activeEditor != null) {
            activeEditor.cancelDrag();
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void dragTo(double d) {
        if (activeEditor != null) {
            activeEditor.dragTo(d, getProject());
            notifyChanged();
        }
    }

    @Override
    protected void beginValueDrag(List list, com.drarovan.ramona.core.SpecificTarget b, boolean z) {
        assert list != null;
        assert !list.isEmpty();
        activeEditor = findCurveEditor(((com.drarovan.ramona.core.Target) list.get(0)).getSpecificTarget(), true);
        if (activeEditor != null)
            activeEditor.beginValueDrag(list, b, z);
    }

    @Override
    protected void finishDrag() {
        if (activeEditor != null) {
            activeEditor.finish();
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void finishAndEnd() {
        if (activeEditor != null) {
            activeEditor.finishAndEnd();
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void dragValue(double v) {
        if (activeEditor != null) {
            activeEditor.dragValue(v);
            notifyChanged();
        }
    }

    @Override
    protected void beginSelect(List list) {
        assert list != null;
        assert !list.isEmpty();
        activeEditor = findCurveEditor(((com.drarovan.ramona.core.Target) list.get(0)).getSpecificTarget(), true);
        if (activeEditor != null)
            activeEditor.beginSelect(list);
    }

    @Override
    protected void endSelect() {
        if (activeEditor != null) {
            activeEditor.endSelect();
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void cancelSelect() {
        if (activeEditor != null) {
            activeEditor.cancelSelect();
            activeEditor = null;
            notifyChanged();
        }
    }

    @Override
    protected void setLockedValue(double d) {
        if (activeEditor != null) {
            activeEditor.setLockedValue(d);
            notifyChanged();
        }
    }

    @Override
    protected void setPrimaryFlag(boolean z) {
        if (wrapper != null)
            ((Wrapper) wrapper).setPrimaryFlag(z);
    }

    @Override
    protected void setSecondaryFlag(boolean z) {
        if (wrapper != null)
            ((Wrapper) wrapper).setSecondaryFlag(z);
    }

    @Override
    protected void beginCurve(List list, CurveSegment segment, double d, boolean z) {
        getProject().beginTransaction();
        assert curveUndoAction == null;
        assert curveAdjuster == null;
        curveUndoAction = new CurveUndo(this, list);
        if (curveUndoAction.begin(getProject(), "Adjust Curvature of " + list.size() + (list.size() > 1 ? " Events" : " Event"))) {
            curveAdjuster = new CurveAdjuster(getProject(), list, segment, d, z);
        } else {
            curveUndoAction = null;
        }
    }

    @Override
    protected void endCurve() {
        // On end the undo action is closed with the curve as adjusted.
        if (curveUndoAction != null) {
            curveUndoAction.end();
            curveUndoAction = null;
            curveAdjuster = null;
        }
    }

    @Override
    protected void cancelCurve() {
        if (curveUndoAction != null) {
            curveAdjuster.setCurve(0.0d);
            curveAdjuster = null;
            curveUndoAction.end();
            curveUndoAction = null;
        }
    }

    @Override
    protected void setCurve(double d) {
        if (curveUndoAction != null) {
            curveAdjuster.setCurve(d);
            com.drarovan.ramona.undo.UndoManager.forProject(getProject()).commit();
        }
    }

    @Override
    protected void adjustTarget(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.adjust(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void adjustTargetBy(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.adjustBy(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void setTargetCurve(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.setCurve(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void curveTarget(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.curve(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void adjustValue(com.drarovan.ramona.core.SpecificTarget b, double d) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.adjustValue(selectionFor(b), b, d, this);
    }

    @Override
    protected void setValue(com.drarovan.ramona.core.SpecificTarget b, double d) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.setValue(selectionFor(b), b, d, this);
    }

    @Override
    protected void scaleTarget(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.scaleValues(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void stretchTarget(com.drarovan.ramona.core.SpecificTarget b, double d, boolean z) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.stretchValues(selectionFor(b), b, d, z, this);
    }

    @Override
    protected void moveTarget(com.drarovan.ramona.core.SpecificTarget b, double d) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.moveValues(selectionFor(b), b, d, this);
    }

    @Override
    protected void rollTarget(com.drarovan.ramona.core.SpecificTarget b, double d) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.roll(selectionFor(b), b, d, this);
    }

    @Override
    protected void resetTarget(com.drarovan.ramona.core.SpecificTarget b) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.reset(selectionFor(b), b, this);
    }

    @Override
    protected void clearTarget(com.drarovan.ramona.core.SpecificTarget b, boolean flag) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.clear(selectionFor(b), b, this, flag);
    }

    @Override
    protected void removeTarget(com.drarovan.ramona.core.SpecificTarget b) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.remove(selectionFor(b), b, this);
    }

    @Override
    protected void resetTargetFlag(com.drarovan.ramona.core.SpecificTarget b, boolean flag) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.removeFlagged(selectionFor(b), b, this, flag);
    }

    @Override
    protected void bypassTarget(com.drarovan.ramona.core.SpecificTarget b) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.bypass(selectionFor(b), b, this);
    }

    @Override
    protected void bypassTargetFlag(com.drarovan.ramona.core.SpecificTarget b, boolean flag) {
        ValueEditor valueEditor = findCurveEditor(b, false);
        if (valueEditor != null && valueEditor.isEditable())
            valueEditor.bypassFlagged(selectionFor(b), b, this, flag);
    }

    private List selectionFor(com.drarovan.ramona.core.SpecificTarget b) {
        // Works on the whole selection when b belongs to it, and on b alone otherwise. With
        // targets [A, B], b = B gives [A, B] and b = C gives [C]. An empty selection always gives
        // the single target.
        List list = getTargets();
        return !list.isEmpty() && list.contains(b) ? list : Collections.singletonList(b);
    }

    @Override
    protected void updateSummary() {
        refreshSummary();
        getClip().setRange(targetValue, displayValue);
    }

    public Set getEditableSet() {
        // Returns null when there is no editor or the editor has no selection, and the editor's
        // editable set otherwise.
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null) {
            Selection selection = valueEditor.getSelection();
            assert selection != null;
            if (selection != null)
                return valueEditor.getEditable(this);
        }
        return null;
    }

    @Override
    protected void onSelectAll() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.isSelectable())
            valueEditor.selectAll(getTargets(), getClip());
    }

    @Override
    protected void onDeselectAll() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.isSelectable())
            valueEditor.deselectAll(getTargets());
    }

    @Override
    protected void onInvertSelection() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.isSelectable())
            valueEditor.invertSelection(getTargets());
    }

    @Override
    protected void onSelectNone() {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null && valueEditor.canSelectNone())
            valueEditor.selectNone(getTargets());
    }

    @Override
    protected void setPrimaryValue(double d) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            valueEditor.setPrimary(getProject(), d, this);
    }

    @Override
    protected void setSecondaryValue(double d) {
        ValueEditor valueEditor = getCurveEditor();
        if (valueEditor != null)
            valueEditor.setSecondary(getProject(), d, this);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        assert enabled == (getCurveEditor() != null && getCurveEditor().isLocked());
        assert !refreshQueued;
        assert getUndoHost() == null || summaryStale;
        assert (!summaryStale || getCurveEditor() == null || rawValue == getCurveEditor().getRawMin(getTargets()));
        assert (!summaryStale || getCurveEditor() == null || modulation == getCurveEditor().getModulationMax(getTargets()));
        assert (!summaryStale || getCurveEditor() == null || enabled || targetValue == rawValue);
        assert (!summaryStale || getCurveEditor() == null || enabled || displayValue == modulation);
        assert (!summaryStale || getCurveEditor() == null || !enabled || targetValue <= rawValue);
        assert (!summaryStale || getCurveEditor() == null || !enabled || displayValue >= modulation);
    }

    @Override
    public Core getOwner() {
        return getCurveEditor();
    }

    @Override
    public CurveHost[] getEditorBases() {
        return getCurveEditors();
    }

    @Override
    public CurveHost getEditorBase() {
        return getCurveEditor();
    }

    @Override
    public Base findEditorBase(com.drarovan.ramona.core.SpecificTarget b, boolean add) {
        return findCurveEditor(b, add);
    }

    @Override
    public Base[] getEditorBaseArray() {
        return getCurveEditors();
    }

    @Override
    public Base getSelectionBase() {
        return getSelected();
    }

    @Override
    public Base getEditor() {
        return getCurveEditor();
    }
}
