package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A scene of the clip launcher. */
public interface Scene extends ObjectProxy {
	SettableStringValue name();
	/**
	 * name() and getName() both return SettableStringValue; implementations provide both.
	 */
	SettableStringValue getName();
	IntegerValue sceneIndex();
	void addPositionObserver(IntegerValueChangedCallback callback);
	IntegerValue clipCount();
	void addClipCountObserver(IntegerValueChangedCallback callback);
	void launch();
	void showInEditor();
	void selectInEditor();
	void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback);
}
