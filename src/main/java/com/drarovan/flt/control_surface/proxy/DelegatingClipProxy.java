package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StepDataChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Clip;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableBeatTimeValue;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.Track;

/**
 * A clip that passes every call on to the clip proxy it wraps, whose target subclasses choose.
 */
public abstract class DelegatingClipProxy extends DelegatingControlSurfaceObjectProxy implements Clip {

	/**
	 * The delegate must be a ClipProxy, not just any Clip, because getClipProxy casts mDelegate to
	 * ClipProxy.
	 */
	protected DelegatingClipProxy(ControlSurfaceObject parent, ClipProxy delegate) {
		super(parent, delegate);
	}

	/**
	 * This is protected so that subclasses can reach the wrapped proxy, for example to change its
	 * target.
	 */
	protected ClipProxy getClipProxy() {
		return (ClipProxy) mDelegate;
	}

	public BooleanValue canScrollKeysUp() {
		return getClipProxy().canScrollKeysUp();
	}

	public void addCanScrollKeysUpObserver(BooleanValueChangedCallback callback) {
		// Observers go to the wrapped proxy, so they report on whatever clip it targets at the
		// time.
		getClipProxy().addCanScrollKeysUpObserver(callback);
	}

	public BooleanValue canScrollKeysDown() {
		return getClipProxy().canScrollKeysDown();
	}

	public void addCanScrollKeysDownObserver(BooleanValueChangedCallback callback) {
		getClipProxy().addCanScrollKeysDownObserver(callback);
	}

	public BooleanValue canScrollStepsBackwards() {
		return getClipProxy().canScrollStepsBackwards();
	}

	public void addCanScrollStepsBackwardsObserver(BooleanValueChangedCallback callback) {
		getClipProxy().addCanScrollStepsBackwardsObserver(callback);
	}

	public BooleanValue canScrollStepsForwards() {
		return getClipProxy().canScrollStepsForwards();
	}

	public void addCanScrollStepsForwardObserver(BooleanValueChangedCallback callback) {
		getClipProxy().addCanScrollStepsForwardObserver(callback);
	}

	public void scrollKeysPageUp() {
		getClipProxy().scrollKeysPageUp();
	}

	public void scrollKeysPageDown() {
		getClipProxy().scrollKeysPageDown();
	}

	public void scrollKeysStepUp() {
		getClipProxy().scrollKeysStepUp();
	}

	public void scrollKeysStepDown() {
		getClipProxy().scrollKeysStepDown();
	}

	public void scrollToKey(int baseKey) {
		// The key is passed on unchanged; the delegate decides what range of keys is valid.
		getClipProxy().scrollToKey(baseKey);
	}

	public void scrollToStep(int baseStep) {
		getClipProxy().scrollToStep(baseStep);
	}

	public void setName(String name) {
		getClipProxy().setName(name);
	}

	public void scrollStepsPageForward() {
		getClipProxy().scrollStepsPageForward();
	}

	public void scrollStepsPageBackwards() {
		getClipProxy().scrollStepsPageBackwards();
	}

	public void scrollStepsStepForward() {
		getClipProxy().scrollStepsStepForward();
	}

	public void scrollStepsStepBackwards() {
		getClipProxy().scrollStepsStepBackwards();
	}

	public void toggleStep(int x, int y, int velocity) {
		// The step coordinates and velocity are passed on unchanged; the delegate decides what
		// range is valid.
		getClipProxy().toggleStep(x, y, velocity);
	}

	public void setStep(int x, int y, int velocity, double duration) {
		// duration is passed through as given, as a double.
		getClipProxy().setStep(x, y, velocity, duration);
	}

	public void clearStep(int x, int y) {
		getClipProxy().clearStep(x, y);
	}

	public void clearSteps() {
		// This clears every step, while the overload that takes a column clears only that column.
		getClipProxy().clearSteps();
	}

	public void clearSteps(int column) {
		// Clears the steps of the given column only.
		getClipProxy().clearSteps(column);
	}

	public void selectStepContents(int x, int y, boolean exclusive) {
		getClipProxy().selectStepContents(x, y, exclusive);
	}

	public void setStepSize(double stepSize) {
		// The step size is passed on as given, without any checking here.
		getClipProxy().setStepSize(stepSize);
	}

	public void addStepDataObserver(StepDataChangedCallback callback) {
		getClipProxy().addStepDataObserver(callback);
	}

	public IntegerValue playingStep() {
		// Each call returns the wrapped proxy's value object; nothing is cached here.
		return getClipProxy().playingStep();
	}

	@Override
	public void addPlayingStepObserver(IntegerValueChangedCallback callback) {
		getClipProxy().addPlayingStepObserver(callback);
	}

	@Override
	public SettableBooleanValue getShuffle() {
		return getClipProxy().getShuffle();
	}

	@Override
	public SettableRangedValue getAccent() {
		return getClipProxy().getAccent();
	}

	@Override
	public SettableBeatTimeValue getPlayStart() {
		return getClipProxy().getPlayStart();
	}

	@Override
	public SettableBeatTimeValue getPlayStop() {
		return getClipProxy().getPlayStop();
	}

	@Override
	public SettableBooleanValue isLoopEnabled() {
		return getClipProxy().isLoopEnabled();
	}

	@Override
	public SettableBeatTimeValue getLoopStart() {
		return getClipProxy().getLoopStart();
	}

	@Override
	public SettableBeatTimeValue getLoopLength() {
		return getClipProxy().getLoopLength();
	}

	@Override
	public void addColorObserver(ColorValueChangedCallback callback) {
		getClipProxy().addColorObserver(callback);
	}

	public SettableColorValue color() {
		return getClipProxy().color();
	}

	public void duplicate() {
		// duplicate copies the clip itself, while duplicateContent copies what is inside it.
		getClipProxy().duplicate();
	}

	public void duplicateContent() {
		getClipProxy().duplicateContent();
	}

	@Override
	public void transpose(int semitones) {
		// The number of semitones is passed on unchanged, sign included.
		getClipProxy().transpose(semitones);
	}

	@Override
	public void quantize(double amount) {
		// amount is passed on unchanged; its range is up to the delegate.
		getClipProxy().quantize(amount);
	}

	@Override
	public Track getTrack() {
		// Returns the wrapped proxy's track object, not one wrapped by this class.
		return getClipProxy().getTrack();
	}
}
