package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A bank of scenes. */
public interface SceneBank extends ClipLauncherSlotOrSceneBank {
	/**
	 * getItemAt and getScene have the same signature and must both be implemented.
	 */
	Scene getItemAt(int index);
	Scene getScene(int index);
	void launchScene(int index);
	void scrollPageUp();
	void scrollPageDown();
	void scrollPageBackwards();
	void scrollPageForwards();
	void scrollUp();
	void scrollDown();
	void scrollBackwards();
	void scrollForwards();
	void scrollTo(int position);
	void addScrollPositionObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);
	void addCanScrollUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollDownObserver(BooleanValueChangedCallback callback);
	void addSceneCountObserver(IntegerValueChangedCallback callback);
}
