package com.drarovan.extension.controller.api;

/** A bank of the sends of a channel. */
public interface SendBank extends ObjectProxy {
	SettableIntegerValue scrollPosition();
	void scrollBy(int amount);
	void scrollByPages(int pages);

	/**
	 * The four step helpers only pass -1 or 1, so implementing scrollBy and scrollByPages covers
	 * them all.
	 */
	default void scrollBackwards() {
		scrollBy(-1);
	}

	default void scrollForwards() {
		scrollBy(1);
	}

	default void scrollPageBackwards() {
		scrollByPages(-1);
	}

	default void scrollPageForwards() {
		scrollByPages(1);
	}
}
