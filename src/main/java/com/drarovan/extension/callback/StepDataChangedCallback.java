package com.drarovan.extension.callback;

/** Receives the new state of a step of a clip's step grid. */
@FunctionalInterface
public interface StepDataChangedCallback {
	/**
	 * x and y locate the step in the grid. state is a plain int.
	 */
	void stepStateChanged(int x, int y, int state);
}
