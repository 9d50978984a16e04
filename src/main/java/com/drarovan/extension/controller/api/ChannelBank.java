package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A bank of channels, scrolled over a list of channels and their sends. */
public interface ChannelBank extends ObjectProxy {
	/**
	 * Channels and sends scroll on separate axes. The scrollChannels and scrollSends methods each
	 * move one axis.
	 */
	int getSizeOfBank();
	IntegerValue itemCount();
	SettableIntegerValue cursorIndex();
	SettableIntegerValue scrollPosition();
	void scrollBy(int amount);
	void scrollByPages(int pages);
	BooleanValue canScrollBackwards();
	BooleanValue canScrollForwards();
	Channel getItemAt(int index);
	Channel getChannel(int index);
	void scrollChannelsPageUp();
	void scrollChannelsPageDown();
	void scrollChannelsUp();
	void scrollChannelsDown();
	/**
	 * scrollToChannel and scrollToSend take a position, not a relative amount.
	 */
	void scrollToChannel(int position);
	void scrollSendsPageUp();
	void scrollSendsPageDown();
	void scrollSendsUp();
	void scrollSendsDown();
	void scrollToSend(int position);
	/**
	 * This sets the step size for channel scrolling. No send counterpart is declared.
	 */
	void setChannelScrollStepSize(int stepSize);
	IntegerValue channelScrollPosition();
	/**
	 * The unassigned value is passed in here, so the callback gets that number instead of a
	 * position when nothing is assigned.
	 */
	void addChannelScrollPositionObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);
	/**
	 * These channel scroll states are readable values. The observers below push the same states.
	 */
	BooleanValue canScrollChannelsUp();
	BooleanValue canScrollChannelsDown();
	void addCanScrollChannelsUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollChannelsDownObserver(BooleanValueChangedCallback callback);
	void addCanScrollSendsUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollSendsDownObserver(BooleanValueChangedCallback callback);
	/**
	 * The channel count can be read as a value. The send count has only an observer.
	 */
	IntegerValue channelCount();
	void addChannelCountObserver(IntegerValueChangedCallback callback);
	void addSendCountObserver(IntegerValueChangedCallback callback);
}
