/*
 * Exposes a clip to control-surface scripts as a grid of gridWidth steps by gridHeight keys. Cell
 * (x, y) starts at time (mBaseStep + x) * mStepSize and holds key mBaseKey + y. Public editing and
 * scrolling calls pass their work through exec to private do* methods, most of which assert that
 * they run on the document thread, where they read and edit the target's note clip and selection.
 * connectToTarget attaches the playback position, hierarchy and selection listeners and binds the
 * value proxies; those listeners call setPlayingStep or invalidateGrid. updateGrid recomputes
 * every Step, and each change is queued back to the step data observers, while
 * disconnectFromTarget undoes the bindings and blanks the grid.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StepDataChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Clip;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableBeatTimeValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.values.AbsBeatTimeProxy;
import com.drarovan.flt.control_surface.values.BeatTimeProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.RelativeBeatTimeProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.DocumentTreeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiException;
import unnamed.ClipModel;
import unnamed.ClipPlaybackSettings;
import unnamed.ClipTarget;
import unnamed.ClipTiming;
import unnamed.ChangeListener;
import unnamed.EventFilter;
import unnamed.FixedStepGrid;
import unnamed.KeyLane;
import unnamed.LauncherSlot;
import unnamed.ListChangeListener;
import unnamed.Note;
import unnamed.NoteClipModel;
import unnamed.SceneAction;
import unnamed.Selection;
import unnamed.StepGrid;

public class ClipProxy extends ControlSurfaceDocumentObjectProxy<ClipTarget> implements Clip {
	/**
	 * The three listeners are created once, registered in connectToTarget and removed in
	 * disconnectFromTarget, so the same instances must reach both calls.
	 */
	private ChangeListener mPlaybackPositionListener = new PlaybackPositionListener(this);

	private DocumentTreeListener mHierarchyListener = new HierarchyListener(this);
	private ListChangeListener mSelectionChangeListener = new SelectionChangeListener(this);

	/**
	 * Replaced by doSetStepSize whenever the step size changes; doQuantize hands it to the target
	 * as the quantize grid.
	 */
	private StepGrid mStepGrid ;
	final private int mGridHeight;
	final private int mGridWidth;
	/**
	 * Holds gridWidth * gridHeight Step cells in row-major order, so cell (x, y) is at index x + y
	 * * mGridWidth; with width 16, cell (3, 2) is index 35.
	 */
	private List mSteps;
	/**
	 * Key shown in grid row 0. The page and step key scroll methods clamp it to 0..128 -
	 * gridHeight, but scrollToKey takes any value.
	 */
	private int mBaseKey ;
	/**
	 * Step index shown in grid column 0; unlike mBaseKey, no method here clamps it.
	 */
	private int mBaseStep;
	/**
	 * Last value given to setPlayingStep, with -1 for no position; equal values are dropped so the
	 * playing step only changes when the step does.
	 */
	private int mLastPlaybackStep = -1 ;
	/**
	 * Length of one grid column in clip time; at the default 0.25 and base step 0, column 4 starts
	 * at 1.0.
	 */
	private double mStepSize = 0.25 ;

	/**
	 * Only the two key flags are recomputed, at the end of updateGrid; the two step flags keep the
	 * true given in the constructor.
	 */
	final private ComputedBooleanValue mCanScrollKeysUp ;
	final private ComputedBooleanValue mCanScrollKeysDown ;
	final private ComputedBooleanValue mCanScrollStepsBackwards ;
	final private ComputedBooleanValue mCanScrollStepsForwards ;

	/**
	 * One NoteLaneProxy per grid row, or null when gridHeight is 0, in which case the bank updater
	 * is null too and both are skipped on connect and disconnect.
	 */
	private NoteLaneProxy[] mNoteLanes;
	final private ListValueBankItemTargetUpdater mNoteLanesBankUpdater;

	private SettableBooleanValueProxy mShuffle;
	private RangedValueProxy mAccent;
	private SettableBooleanValueProxy mIsLoopEnabled;
	private BeatTimeProxy mPlayStart;
	private BeatTimeProxy mPlayStop;
	private BeatTimeProxy mLoopStart;
	private BeatTimeProxy mLoopLength;

	/**
	 * True while a grid rebuild is queued, so invalidateGrid and doSetStepSize schedule at most
	 * one at a time; the queued task clears it just before it calls updateGrid.
	 */
	boolean mHasInvalidatedGrid = false ;
	/**
	 * Holds the delayed rebuild scheduled by doSetStepSize, or null once that rebuild has run.
	 */
	Timer mUpdateStepGridTimer;

	private final TrackProxy mTrackSection;
	private final SettableColorValueProxy mColor;

	private final ComputedIntegerValue mPlayingStep;

	/**
	 * Filled by addStepDataObserver while the driver initializes and read by
	 * notifyStepDataObservers on the control surface thread.
	 */
	private final List mStepDataChangedCallbacks = new ArrayList(2);

	public ClipProxy(ControlSurfaceObject parent, String key, int	gridWidth, int gridHeight) {
		super(parent);
		setKey(key);
		mGridHeight = gridHeight ;
		mGridWidth = gridWidth;
		mBaseKey = 0 ;
		mStepGrid = new FixedStepGrid(mStepSize);

		mSteps = new ArrayList(mGridHeight * mGridWidth);
		// Rows form the outer loop and columns the inner one, which gives the row-major layout
		// that updateGrid reads with x + y * mGridWidth.
		for (int y = 0; y < gridHeight; y++) {
			for (int x = 0; x < gridWidth; x++) {
				Step step = new Step(x, y);
				mSteps.add(step);
			}
		}

		if (mGridHeight > 0) {
			mNoteLanes = new NoteLaneProxy[mGridHeight];
			for (int i = 0; i < mGridHeight; i++) {
				// Each lane's key extends this clip's key, so key "clip" gives "clip/NoteLane0"
				// for the first row.
				final String laneKey = key + "/NoteLane" + i;
				NoteLaneProxy noteLane;
				mNoteLanes[i] = noteLane = new NoteLaneProxy(this, laneKey, i);
				addChild(noteLane);
			}
			mNoteLanesBankUpdater = new ListValueBankItemTargetUpdater(this, mNoteLanes);
		} else {
			mNoteLanes = null;
			mNoteLanesBankUpdater = null;
		}

		mShuffle = new SettableBooleanValueProxy(this);
		mAccent = new RangedValueProxy(this);
		mIsLoopEnabled = new SettableBooleanValueProxy(this);
		mPlayStart = new AbsBeatTimeProxy(this);
		mPlayStop = new AbsBeatTimeProxy(this);
		mLoopStart = new AbsBeatTimeProxy(this);
		mLoopLength = new RelativeBeatTimeProxy(this);
		mColor = new SettableColorValueProxy(this);

		// Proxy for the clip's own track, bound in connectToTarget to clipModel.getTrack().
		mTrackSection = new TrackProxy(this, "ClipParentTrack", -1, 0, 1);
		// The key flags start false until the first updateGrid, while the step flags start true.
		mCanScrollKeysDown = new ComputedBooleanValue(this, false);
		mCanScrollKeysUp = new ComputedBooleanValue(this, false);
		mCanScrollStepsBackwards = new ComputedBooleanValue(this, true);
		mCanScrollStepsForwards = new ComputedBooleanValue(this, true);

		mPlayingStep = new ComputedIntegerValue(this, -1) ;
	}

	@Override
	public Class getTargetType()
	{
		return ClipTarget.class;
	}

	@Override
	protected Document getDocumentFromTarget(ClipTarget target)
	{
		return target.getDocument();
	}

	public BooleanValue canScrollKeysUp() {
		newSince(2);
		return mCanScrollKeysUp ;
	}

	/**
	 * The deprecated add*Observer methods register on the same value objects that the newer
	 * accessors return, so both styles see the same updates.
	 */
	public void addCanScrollKeysUpObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollKeysUp() instead");

		mCanScrollKeysUp.addValueObserver(callback) ;
	}

	public BooleanValue canScrollKeysDown() {
		newSince(2);
		return mCanScrollKeysDown ;
	}

	public void addCanScrollKeysDownObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollKeysDown() instead");

		mCanScrollKeysDown.addValueObserver(callback) ;
	}

	public BooleanValue canScrollStepsBackwards() {
		newSince(2);
		return mCanScrollStepsBackwards ;
	}

	public void addCanScrollStepsBackwardsObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollStepsBackwards() instead");

		mCanScrollStepsBackwards.addValueObserver(callback) ;
	}

	public BooleanValue canScrollStepsForwards() {
		newSince(2);
		return mCanScrollStepsForwards ;
	}

	public void addCanScrollStepsForwardObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollStepsForwards() instead");

		mCanScrollStepsForwards.addValueObserver(callback) ;
	}

	public void scrollKeysPageUp()
	{
		// Keeps the top row at key 127 or below: with 8 rows and base 118, min(120, 126) gives
		// 120.
		scrollToKey(Math.min(128 - mGridHeight, (mBaseKey + mGridHeight))) ;
	}

	public void scrollKeysPageDown()
	{
		// With 8 rows and base 5, max(0, -3) gives 0.
		scrollToKey(Math.max(0, (mBaseKey - mGridHeight))) ;
	}

	public void scrollKeysStepUp()
	{
		scrollToKey(Math.min(128 - mGridHeight, (mBaseKey + 1))) ;
	}

	public void scrollKeysStepDown()
	{
		scrollToKey(Math.max(0, (mBaseKey - 1))) ;
	}

	/**
	 * Does no range check of its own; the new base is applied on the document thread and is
	 * ignored while no target is connected.
	 */
	public void scrollToKey(final int baseKey) {
		assert isControlSurfaceThread();

		exec(() -> doScrollToKey(baseKey));
	}

	private void doScrollToKey(int baseKey) {
		assert isDocumentThread();
		ClipTarget target = getTarget();
		if (target == null)
			return;

		// Skips the grid rebuild when the base has not changed.
		if (this.mBaseKey == baseKey)
			return;

		mBaseKey = baseKey;
		updateGrid();
	}

	public void scrollToStep(final int baseStep) {
		assert isControlSurfaceThread();

		exec(() -> doScrollToStep(baseStep));
	}

	private void doScrollToStep(int baseStep) {
		assert isDocumentThread();
		ClipTarget target = getTarget();
		if (target == null)
			return;

		if (this.mBaseStep == baseStep)
			return;

		mBaseStep = baseStep;
		updateGrid();
	}

	public void setName(final String name) {
		assert isControlSurfaceThread();

		exec(() -> doSetName(name));
	}

	private void doSetName(String name) {
		assert isDocumentThread();

		ClipTarget target = getTarget();

		if (target == null || target.getClip() == null) {
			return;
		}

		ClipModel clipModel = target.getClip();
		clipModel.setName(name);
	}

	/**
	 * Page moves shift by the grid width and step moves shift by one, with no lower bound.
	 */
	public void scrollStepsPageForward() {
		scrollToStep(mBaseStep + mGridWidth);
	}

	public void scrollStepsPageBackwards() {
		scrollToStep(mBaseStep - mGridWidth);
	}

	public void scrollStepsStepForward() {
		scrollToStep(mBaseStep + 1);
	}

	public void scrollStepsStepBackwards() {
		scrollToStep(mBaseStep - 1);
	}

	/**
	 * Toggles the step at the addressed cell (x, y): if notes exist there
	 * they are removed, otherwise a note is created.
	 * 
	 * @param velocity The velocity to be set in case of creation
	 */
	public void toggleStep(int x, int y, int velocity)
	{
		assert isControlSurfaceThread();

		exec(() -> doToggleStep(x, y, velocity));
	}

	private void doToggleStep(int x, int y, int velocity)
	{
		assert isDocumentThread();
		NoteClipModel clip = getClip();
		if (clip == null)
			return;
		
		ClipTarget target = getTarget();
		assert target != null;

		int noteKey = getKeyForY(y);
		double startTime = getTimeForCell(x);
		// The 0.0001 keeps the end of the range short of the next cell's start time; with step
		// 0.25 and cell start 0.25, the range is 0.25 to 0.4999.
		double endTime = startTime + getStepSize() - 0.0001;

		// Rows scrolled past the keys 0..127 do nothing.
		if (noteKey < 0 || noteKey >= 128)
			return ;
		
		KeyLane lane = clip.getNoteTable().getLane(noteKey, false);
		List notesInRect;
		// When no lane is returned, the cell is handled as empty and toggling creates a note.
		if (lane != null) {
			notesInRect = lane.getEventsInRange(startTime, endTime);
		} else {
			notesInRect = Collections.EMPTY_LIST;
		}

		Selection selection = target.getSelection();
		// The selection is cleared in both branches, before a note is created or the found notes
		// are removed.
		selection.clear();

		// An empty cell gets one note one mStepSize long at the cell start; otherwise every note
		// found in the cell's range on this key is removed.
		if (notesInRect.isEmpty()) {
			// Velocity is scaled from the MIDI range 0..127 to 0..1
			clip.createNote(startTime, mStepSize, noteKey, velocity * 0.007874016F, selection.getInsertionContext());
		} else {
			Iterator notesInRectIt = notesInRect.iterator();
			while (notesInRectIt.hasNext()) {
				Note note = (Note) notesInRectIt.next();
				lane.removeEvent(note);
			}
		}
	}

	/**
	 * Sets the step specified by <code>x</code> and <code>y</code> to properties
	 * define by <code>velocity</code> and <code>duration</code>.
	 * 
	 * @param x The x position of the step (time axis)
	 * @param y The y position of the step (vertical axis)
	 * @param velocity The velocity of the note
	 * @param duration The duration (length) of the note 
	 */
	public void setStep(int x, int y, int velocity, double duration) {
		assert isControlSurfaceThread();

		exec(() -> doSetStep(x, y, velocity, duration));
	}

	private void doSetStep(int x, int y, int velocity, double duration) {
		assert isDocumentThread();
		NoteClipModel clip = getClip();
		if (clip == null)
			return;
		
		ClipTarget target = getTarget();
		assert target != null;

		int noteKey = getKeyForY(y);
		double startTime = getTimeForCell(x);
		
		if (noteKey < 0 || noteKey >= 128)
			return ;
		
		// Unlike doToggleStep, this adds a note even when the cell already holds one, uses the
		// given duration with the same velocity scaling, and leaves the selection as it is.
		clip.createNote(startTime, duration, noteKey, velocity * 0.007874016F, target.getSelection().getInsertionContext());
	}

	/**
	 * Removes the notes of the step at <code>x</code> and <code>y</code>.
	 */
	public void clearStep(int x, int y)
	{
		assert isControlSurfaceThread();

		exec(() -> doClearStep(x, y));
	}

	private void doClearStep(int x, int y)
	{
		assert isDocumentThread();
		ClipTarget target = getTarget();
		if (target == null)
			return;
		
		NoteClipModel clip = getClip();
		if (clip == null)
			return;
		
		int noteKey = getKeyForY(y);
		double startTime = getTimeForCell(x);
		double endTime = startTime + getStepSize() - 0.0001;

		if (noteKey < 0 || noteKey >= 128)
			return ;

		KeyLane lane = clip.getNoteTable().getLane(noteKey, false);
		if (lane != null) {
			List notes = lane.getEventsInRange(startTime, endTime);
			for (Iterator i = notes.iterator(); i.hasNext();) {
				Note note = (Note) i.next();
				lane.removeEvent(note);
			}
		}

		// The selection is cleared after removal, and also when the key had no lane.
		Selection selection = target.getSelection();
		selection.clear();
	}

	/**
	 * Removes all steps of the clip
	 */
	public void clearSteps() {
		exec(() -> doClearSteps());
	}

	private void doClearSteps() {
		ClipTarget target = getTarget();
		if (target == null)
			return;

		NoteClipModel clip = getClip();
		if (clip == null)
			return;

		// Deletes every event in the clip's event list over the whole double range, not only the
		// notes visible in the grid.
		clip.getEvents().deleteRange(-Double.MAX_VALUE, Double.MAX_VALUE);
		Selection selection = target.getSelection();
		selection.clear();
	}

	/**
	 * Clears all notes of the key at the grid row specified by <code>column</code>
	 * 
	 * @param column The grid row, counted from the base key
	 */
	public void clearSteps(final int column) {
		exec(() -> doClearSteps(column));
	}

	private void doClearSteps(int column) {
		assert isDocumentThread();

		ClipTarget target = getTarget();
		if (target == null)
			return;

		NoteClipModel clip = getClip();
		if (clip == null)
			return;

		int noteKey = getKeyForY(column);

		if (noteKey < 0 || noteKey >= 128)
			return ;

		KeyLane lane = clip.getNoteTable().getLane(noteKey, false);
		if (lane != null) {
			// Empties the whole lane across all time, not only the visible steps.
			lane.clear() ;
		}
	}

	/**
	 * Selects the step specified by <code>x</code> and <code>y</code>
	 * 
	 * @param x The x position (time) of the step
	 * @param y the y position (key) of the step 
	 * @param exclusive Whether the current selection is cleared first
	 */
	public void selectStepContents(int x, int y, boolean exclusive) {
		exec(() -> doSelectStepContents(x, y, exclusive));
	}

	private void doSelectStepContents(int x, int y, boolean exclusive) {
		assert isDocumentThread();
		ClipTarget target = getTarget();
		if (target == null)
			return;

		NoteClipModel clip = getClip();
		if (clip == null)
			return;

		int noteKey = getKeyForY(y);
		double startTime = getTimeForCell(x);
		double endTime = startTime + getStepSize() - 0.0001;

		if (noteKey < 0 || noteKey >= 128)
			return ;

		KeyLane lane = clip.getNoteTable().getLane(noteKey, false);

		List notesInRect;
		if (lane != null) {
			notesInRect = lane.getEventsInRange(startTime, endTime);
		} else {
			notesInRect = Collections.EMPTY_LIST;
		}
		Selection selection = target.getSelection();
		// When the call is not exclusive, the step's notes are added to whatever is already
		// selected.
		if (exclusive) {
			selection.clear();
		}
		Iterator notesInRectIt = notesInRect.iterator();
		while (notesInRectIt.hasNext()) {
			Note note = (Note) notesInRectIt.next();
			selection.add(note.getSelectionItem(0, false));
		}
	}

	/**
	 * Sets the size of a step.
	 * 
	 * @param stepSize
	 */
	public void setStepSize(double stepSize) {
		assert isControlSurfaceThread();

		// Checked on the caller's thread, so a size of zero or less throws to the script before
		// any work is queued.
		if (stepSize <= 0) {
			throw new ApiException("step size must be > 0");
		}

		exec(() -> doSetStepSize(stepSize));
	}

	private void doSetStepSize(double stepSize) {
		assert isDocumentThread();

		ClipTarget target = getTarget();
		// Equal sizes are ignored. The new grid takes effect for quantize at once, but the cells
		// refresh only when the delayed rebuild runs.
		if ((mStepSize) != stepSize) {
			mStepSize = stepSize;
			mStepGrid = new FixedStepGrid(mStepSize);
			// The grid is rebuilt 100 ms later on the document thread, posted by a timer thread,
			// so several quick step size changes lead to only one rebuild. A timer that is still
			// pending is cancelled first.
			if (mHasInvalidatedGrid == false && target != null) {
				mHasInvalidatedGrid = true;
				if (mUpdateStepGridTimer != null) {
					mUpdateStepGridTimer.cancel();
				}
				mUpdateStepGridTimer = new Timer("Update Step Grid", true);
				mUpdateStepGridTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						// The timer thread only posts the work, so the flag, the timer field and
						// updateGrid are handled on the thread that runLater uses, which
						// updateGrid asserts is the document thread.
						AppContext.getInstance().runLater(() -> {
							mHasInvalidatedGrid = false;
							mUpdateStepGridTimer = null;
							updateGrid();
						});
					}
				}, 100);
			}
		}
	}

	final double getStepSize() {
		return mStepSize;
	}

	private double getTimeForCell(int x) {
		// With base step 4, x = 2 and step size 0.25, the cell starts at 1.5.
		return (mBaseStep + x) * getStepSize();
	}

	private int getKeyForY(int y) {
		// Row 0 shows the lowest key; with base 60, row 3 is key 63.
		return mBaseKey + y;
	}

	private NoteClipModel getClip() {
		ClipTarget target = getTarget();
		// Returns null when there is no target or its clip is not a note clip; the note editing
		// methods then return early and updateGrid shows empty cells.
		if (target != null && target.getClip() instanceof NoteClipModel) {
			return (NoteClipModel) target.getClip();
		}
		return null;
	}

	final void invalidateGrid() {
		// Coalesces repeated invalidations into a single grid update.
		if (mHasInvalidatedGrid == false) {
			mHasInvalidatedGrid = true;
			AppContext.getInstance().runLater(new Runnable() {
				public void run() {
					mHasInvalidatedGrid = false;
					updateGrid();
				}
			});
		}
	}

	final void updateGrid() {
		assert isDocumentThread();
		NoteClipModel clip = getClip();
		ClipTarget target = getTarget();
		for (int x = 0; x < mGridWidth; x++) {
			double x1 = getTimeForCell(x);
			double x2 = x1 + getStepSize() - 0.0001;
			// Without a note clip the list stays empty, so every cell is reset to state 0.
			List notesInRect = Collections.emptyList();
			if (clip != null) {
				assert clip.getModel().isAccessible();
				// Notes are filtered once per column and then matched to each row by key.
				notesInRect = EventFilter.inRange(clip.getNoteTable().getAllNotes(), x1, x2);
			}
			for (int y = 0; y < mGridHeight; y++) {
				Step step = (Step) mSteps.get(x + y * mGridWidth);

				int key = getKeyForY(y);

				// 2: a note starts in this step, 1: a note only extends into it
				int state = 0;
				boolean hasSelectedNote = false;
				for (Iterator i = notesInRect.iterator(); i.hasNext();) {
					Note note = (Note) i.next();
					if (note.getKey() == key) {
						// When several notes on this key share a cell, the last one iterated sets
						// the state. target is non-null here, because notes exist only when
						// getClip found a target.
						state = note.getStartTime() >= x1 ? 2 : 1;
						if (target.getSelection().contains(note)) {
							hasSelectedNote = true;
						}
					}
				}
				// setNoteState notifies only on a change, so cells that stay the same send
				// nothing.
				step.setNoteState(state);
				step.setHasSelectedNote(hasSelectedNote);
			}
		}

		// Key scrolling stays possible while the base is above 0 or below 128 - gridHeight; with 8
		// rows, base 120 disables scrolling up.
		mCanScrollKeysDown.setBoolValue(mBaseKey > 0) ;
		mCanScrollKeysUp.setBoolValue(mBaseKey < (128 - mGridHeight));
	}

	public void addStepDataObserver(StepDataChangedCallback callback)
	{
		assert isControlSurfaceThread();
		// Observers can only be added while the driver initializes, and each one is called with
		// (x, y, state) for every cell change.
		checkIsInitializingDriver();
		notNull(callback, "callback");
		mStepDataChangedCallbacks.add(callback);
	}

	public IntegerValue playingStep() {
		newSince(2);
		return mPlayingStep ;
	}

	@Override
	public void addPlayingStepObserver(IntegerValueChangedCallback callback) {
		deprecated(1, 2, "Use playingStep() instead");

		mPlayingStep.addValueObserver(callback) ;
	}

	@Override
	public SettableBooleanValueProxy getShuffle() {
		return mShuffle;
	}

	@Override
	public SettableRangedValue getAccent() {
		return mAccent;
	}

	@Override
	public SettableBeatTimeValue getPlayStart() {
		return mPlayStart;
	}

	@Override
	public SettableBeatTimeValue getPlayStop() {
		return mPlayStop;
	}

	@Override
	public SettableBooleanValueProxy isLoopEnabled() {
		return mIsLoopEnabled;
	}

	@Override
	public SettableBeatTimeValue getLoopStart() {
		return mLoopStart ;
	}

	@Override
	public SettableBeatTimeValue getLoopLength() {
		return mLoopLength;
	}

	@Override
	public void addColorObserver(ColorValueChangedCallback callback) {
		deprecated(1, 2, "Use color().addValueObserver(callback)");

		mColor.addValueObserver(callback) ;
	}

	public SettableColorValue color() {
		newSince(2);
		return mColor ;
	}

	public void duplicate()
	{
		assert isControlSurfaceThread();

		exec(this::doDuplicate);
	}

	private void doDuplicate()
	{
		assert isDocumentThread();
		Document document = getDocument();
		if (document == null)
			return;

		ClipTarget target = getTarget();
		if (target == null)
			return;

		ClipModel  clipModel =  target.getClip();
		// If the clip sits in a launcher slot, a scene action for that slot is performed, and
		// completed if still pending, before the content is duplicated.
		LauncherSlot scene = (LauncherSlot) clipModel.getAncestor(LauncherSlot.class);
		if (scene != null) {
			SceneAction action = document.getActions().createSceneAction();
			action.setScene(scene);
			action.perform();
			if (action.isPending())
				action.complete();
		}
		// Runs whether or not a launcher slot was found.
		clipModel.duplicateContent();
	}

	public void duplicateContent()
	{
		assert isControlSurfaceThread();

		exec(this::doDuplicateContent);
	}

	private void doDuplicateContent()
	{
		assert isDocumentThread();

		ClipTarget target = getTarget();

		if (target == null)
			return;

		ClipModel  clipModel = target.getClip();
		clipModel.duplicateContent();
	}

	@Override
	public void transpose(int semiTones)
	{
		assert isControlSurfaceThread();

		exec(() -> doTranspose(semiTones));
	}

	private void doTranspose(int semiTones)
	{
		assert isDocumentThread();

		ClipTarget target = getTarget();
		if (target == null)
			return ;
		
		ClipModel clipModel = target.getClip();
		clipModel.transpose(semiTones);
	}

	@Override
	public void quantize(final double quantizationAmout) {
		assert isControlSurfaceThread();
		
		// The amount must lie in (0, 1]: 0.5 passes and 0 throws, checked before the work is
		// queued.
		if (quantizationAmout <= 0.0 || quantizationAmout > 1.0) {
			throw new ApiException("Clip.quantize: amount parameter value should be greater than zero and maximal one.");
		}
		exec(() -> doQuantize(quantizationAmout));
	}

	private void doQuantize(double quantizationAmout)
	{
		assert isDocumentThread();

		ClipTarget target = getTarget();
		if(target != null) {
			// Uses mStepGrid, so it follows the latest setStepSize even before the cells are
			// rebuilt.
			target.quantize(quantizationAmout, mStepGrid);
		}
	}

	@Override
	public Track getTrack() {
		return mTrackSection;
	}

	protected void connectToTarget(final ClipTarget clip) {
		assert isDocumentThread();
		assert clip != null;

		final ClipModel clipModel = clip.getClip();
		final ClipPlaybackSettings settings = clipModel.getPlaybackSettings();

		// Add listeners only if the target holds a note clip.
		final NoteClipModel noteClip = getClip();
		if (noteClip != null) {
			noteClip.getEvents().addPlaybackPositionListener(mPlaybackPositionListener);
			noteClip.getNode().addTreeListener(mHierarchyListener);
		}
		
		// The selection listener is added for every target, whether or not it holds a note clip.
		clip.getSelection().getItems().addListener(mSelectionChangeListener);

		if (mNoteLanes != null) {
			mNoteLanesBankUpdater.setTarget(clipModel.getNoteLaneModel().getList());
		}

		// Fills the cells from the new clip straight away instead of waiting for an invalidation.
		updateGrid();

		mShuffle.setTarget(settings.getShuffle());
		mAccent.setTarget(settings.getAccent());

		ClipTiming timing = settings.getTiming();

		mPlayStart.setTarget(timing.getPlayStartMarker().getPosition());
		mPlayStop.setTarget(timing.getPlayStopMarker().getPosition());
		mIsLoopEnabled.setTarget(timing.getLoopEnabled()) ;
		mLoopStart.setTarget(timing.getLoopRegion().getPosition());
		mLoopLength.setTarget(timing.getLoopRegion().getLength());

		mColor.setTarget(clipModel.getColor());
		mColor.setEditableValue(clipModel.getEditableColor());
		
		if(mTrackSection != null) {
			ClipLauncherSlotBankProxy clipLauncherSlots = mTrackSection.getClipLauncherSlots();
			Channel2 trackDescriptor = clipModel.getTrack();
			mTrackSection.setTarget(trackDescriptor);
			// Scrolls the track's slot bank to this clip's launcher slot so that the bank shows
			// it.
			if (clipLauncherSlots != null) {
				LauncherSlot scene = (LauncherSlot) clipModel.getAncestor(LauncherSlot.class);
				if (scene != null) {
					clipLauncherSlots.scrollToScene(scene);
				}
			}
		}

		connectObservers(clipModel);
	}

	/**
	 * Reverses connectToTarget. It then empties every cell of the grid (the target is still set
	 * here, so updateGrid would show its notes again) and resets the playing step to -1.
	 */
	protected void disconnectFromTarget(ClipTarget clip) {
		assert clip != null;
		final ClipModel clipModel = clip.getClip();
		
		disconnectObservers(clipModel);
		
		// getClip still reads the target being disconnected, so the note clip listeners are
		// removed from the same clip they were added to.
		final NoteClipModel noteClip = getClip();
		
		if(mTrackSection != null) {
			mTrackSection.clearTarget();
		}
		if (noteClip != null) {
			noteClip.getEvents().removePlaybackPositionListener(mPlaybackPositionListener);
			noteClip.getNode().removeTreeListener(mHierarchyListener);
		}
		
		final ClipPlaybackSettings settings = clipModel.getPlaybackSettings() ;
		settings.getTiming() ;
		mPlayStart.clearTarget();
		mPlayStop.clearTarget();
		mIsLoopEnabled.clearTarget() ;
		mLoopStart.clearTarget();
		mLoopLength.clearTarget();
		mColor.clearTarget();
		mShuffle.clearTarget() ;
		mAccent.clearTarget() ;
		
		if (mNoteLanes != null) {
			mNoteLanesBankUpdater.clearTarget();
		}

		clip.getSelection().getItems().removeListener(mSelectionChangeListener);

		// Cells are zeroed directly, so observers get state 0 for each cell that held a note.
		for (Object step : mSteps)
			((Step) step).setNoteState(0);
		setPlayingStep(-1) ;
	}

	final void sendNoteStateToObservers(final int x, final int y, final int state) {
		assert isDocumentThread();
		// Observers are called later, on the control surface thread through queueCallback, and not
		// from the document thread.
		queueCallback(() -> notifyStepDataObservers(x, y, state));
	}

	private void notifyStepDataObservers(int x, int y, int state)
	{
		assert isControlSurfaceThread();
		for (Iterator iterator = mStepDataChangedCallbacks.iterator(); iterator.hasNext();) {
			StepDataChangedCallback callback = (StepDataChangedCallback) iterator.next();
			callback.stepStateChanged(x, y, state);
		}
	}

	final void setPlayingStep(int clipStep) {
		assert isDocumentThread();
		// Takes -1 or a step index of zero or more, as PlaybackPositionListener derives it; a
		// repeat of the last value is dropped.
		assert clipStep >= -1;

		if (clipStep == mLastPlaybackStep) {
			return;
		}

		mLastPlaybackStep = clipStep;
		mPlayingStep.setIntegerValue(clipStep) ;
	}

	/**
	 * One cell of the step grid. Its note state (0: no note, 1: a note extends into it, 2: a note
	 * starts in it) is sent to the step data observers whenever it changes.
	 */
	final class Step {
		private final int mX;
		private final int mY;
		private int mNoteState;
		private boolean mHasSelectedNote;

		Step(int x, int y) {
			mX = x;
			mY = y;
		}

		void setNoteState(int state) {
			if (state != mNoteState) {
				mNoteState = state;
				sendNoteStateToObservers(mX, mY, state);
			}
		}

		void setHasSelectedNote(boolean hasSelectedNote) {
			// Unlike setNoteState, this sends nothing to observers.
			mHasSelectedNote = hasSelectedNote;
		}
	}
}
