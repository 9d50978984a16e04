/*
 * Base for a fixed-size bank of channel proxies that pages through a longer observable list of
 * channels taken from the target. The constructor allocates the slot array and a
 * ListValueBankItemTargetUpdater, which owns scrolling, cursor index, item count and the
 * can-scroll values. Subclasses fill the slots through initChannelProxies and createChannelProxy
 * and supply the list through getChannelsListValueFromTarget. setTarget pushes the new list into
 * the updater before the base class switches target. The send-scrolling methods repeat one action
 * on the send bank of each channel in the bank.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.ChannelBank;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;

import unnamed.ApiException;
import unnamed.ObservableList;

public abstract class ChannelBankProxy<T> extends ControlSurfaceDocumentObjectProxy<T>
		implements ChannelBank {

	/**
	 * Fixed at construction and at least 1.
	 */
	protected int mNumChannels;
	protected int mNumSends;
	/**
	 * Step used by scrollChannelsUp and scrollChannelsDown; with a step of 3 each call moves the
	 * window by three channels.
	 */
	protected int mChannelScrollStepSize = 1;

	/**
	 * Every slot is null until initChannelProxies fills it.
	 */
	protected final ControlSurfaceProxy mChannels[];
	protected final ListValueBankItemTargetUpdater mChannelBankUpdater;

	private ObservableList mChannelsListValue;

	public ChannelBankProxy(ControlSurfaceObject parent, String key, int numChannels,
			int numSends) {
		super(parent);
		setKey(key);
		// A size of zero or less throws ApiException before any field is set.
		if (numChannels >= 1) {
			mNumChannels = numChannels;
			mNumSends = numSends;
			mChannels = new ControlSurfaceProxy[mNumChannels];
			// The updater receives this array itself, so it serves the proxies placed into the
			// slots later. The alignment override is called here, inside this constructor, before
			// any subclass constructor body has run.
			mChannelBankUpdater = new ListValueBankItemTargetUpdater(this, mChannels,
					getScrollPositionThatPageShouldAlignTo());
		}
		else {
			throw new ApiException("At least 1 track is required.");
		}
	}

	/**
	 * Meant to be called once after construction; slot i gets a proxy created with index i and the
	 * bank key, and that proxy becomes a child of this bank.
	 */
	protected void initChannelProxies() {
		for (int i = 0; i < mNumChannels; i++) {
			ControlSurfaceProxy proxy = createChannelProxy(mNumSends, i, getKey());
			mChannels[i] = proxy;
			addChild(proxy);
		}
	}

	@Override
	public int getSizeOfBank() {
		return mNumChannels;
	}

	@Override
	public Channel getItemAt(int index) {
		assert isControlSurfaceThread();
		// Goes through the updater, while getChannel reads the slot array directly.
		return (Channel) mChannelBankUpdater.getItemAt(index);
	}

	@Override
	public IntegerValue itemCount() {
		return mChannelBankUpdater.getListItemCount();
	}

	@Override
	public SettableIntegerValue cursorIndex() {
		return mChannelBankUpdater.getCursorIndex();
	}

	@Override
	public SettableIntegerValue scrollPosition() {
		return mChannelBankUpdater.getScrollPosition();
	}

	@Override
	public void scrollBy(int itemOffset) {
		mChannelBankUpdater.scrollBy(itemOffset);
	}

	@Override
	public void scrollByPages(int pageOffset) {
		mChannelBankUpdater.scrollByPages(pageOffset);
	}

	@Override
	public BooleanValue canScrollBackwards() {
		return mChannelBankUpdater.getCanScrollBackwards();
	}

	@Override
	public BooleanValue canScrollForwards() {
		return mChannelBankUpdater.getCanScrollForwards();
	}

	protected abstract ControlSurfaceProxy createChannelProxy(int numSends, int trackIndex,
			String trackGroupNamePath);

	@Override
	public void setTarget(T target) {
		// Setting the same target again does nothing; a null target hands the updater a null list.
		if (target != getTarget()) {
			// the list value is set before the base class sets the target
			setChannelsListValue(target != null ? getChannelsListValueFromTarget(target) : null);
			super.setTarget(target);
		}
	}

	protected abstract ObservableList getChannelsListValueFromTarget(T target);

	protected ObservableList getChannelsListValue() {
		return mChannelsListValue;
	}

	private void setChannelsListValue(ObservableList channels) {
		// Only a real change of list reaches the updater.
		if (channels != mChannelsListValue) {
			mChannelsListValue = channels;
			mChannelBankUpdater.setTarget(channels);
		}
	}

	/**
	 * Return the scroll offset that this page should get initialized with and always align to when
	 * calling scroll by pages.
	 *
	 * @return scroll position to align to when scrolling by pages
	 */
	protected int getScrollPositionThatPageShouldAlignTo() {
		// Default aligns pages to position 0; subclasses override this to shift where pages start.
		return 0;
	}

	@Override
	public void scrollChannelsPageUp() {
		mChannelBankUpdater.scrollByPages(-1);

	}

	@Override
	public void scrollChannelsPageDown() {
		mChannelBankUpdater.scrollByPages(1);

	}

	@Override
	public void scrollChannelsUp() {
		// Negates the step, so a step of 2 scrolls back two channels.
		mChannelBankUpdater.scrollBy(-mChannelScrollStepSize);

	}

	@Override
	public void scrollChannelsDown() {
		mChannelBankUpdater.scrollBy(mChannelScrollStepSize);

	}

	@Override
	public void scrollToChannel(int channelIndex) {
		mChannelBankUpdater.scrollTo(channelIndex);

	}

	@Override
	public void scrollSendsPageUp() {
		// Send banks scroll per channel, so this keeps all channels in the bank moving their sends
		// together.
		for (ControlSurfaceProxy channel : mChannels) {
			((Channel) channel).sendBank().scrollPageBackwards();
		}

	}

	@Override
	public void scrollSendsPageDown() {
		for (ControlSurfaceProxy channel : mChannels) {
			((Channel) channel).sendBank().scrollPageForwards();
		}

	}

	@Override
	public void scrollSendsUp() {
		for (ControlSurfaceProxy channel : mChannels) {
			((Channel) channel).sendBank().scrollBackwards();
		}

	}

	@Override
	public void scrollSendsDown() {
		for (ControlSurfaceProxy channel : mChannels) {
			((Channel) channel).sendBank().scrollForwards();
		}

	}

	@Override
	public void scrollToSend(int sendIndex) {
		for (ControlSurfaceProxy channel : mChannels) {
			((Channel) channel).sendBank().scrollPosition().set(sendIndex);
		}

	}

	@Override
	public Channel getChannel(int trackIndex) {
		// An index outside 0 to mNumChannels - 1, such as mNumChannels itself, returns null
		// instead of throwing.
		if ((mChannels != null) && (trackIndex >= 0) && (trackIndex < mNumChannels)) {
			return (Channel) mChannels[trackIndex];
		}
		else {
			return null;
		}
	}

	@Override
	public void setChannelScrollStepSize(int stepSize) {
		mChannelScrollStepSize = stepSize;
	}

	@Override
	public IntegerValue channelScrollPosition() {
		newSince(2);
		// The same object as scrollPosition(), returned here under the read-only IntegerValue
		// type.
		return mChannelBankUpdater.getScrollPosition();
	}

	/**
	 * @deprecated use {@link #channelScrollPosition()}
	 */
	@Override
	public void addChannelScrollPositionObserver(IntegerValueChangedCallback callback,
			int emptyValue) {
		// The emptyValue is passed through to the updater's scroll position observer.
		mChannelBankUpdater.getScrollPosition().addValueObserver(callback, emptyValue);
	}

	@Override
	public void addCanScrollChannelsUpObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollChannelsUp().addValueObserver(callback)");
		mChannelBankUpdater.getCanScrollBackwards().addValueObserver(callback);
	}

	@Override
	public BooleanValue canScrollChannelsUp() {
		newSince(2);
		return mChannelBankUpdater.getCanScrollBackwards();
	}

	@Override
	public BooleanValue canScrollChannelsDown() {
		newSince(2);
		return mChannelBankUpdater.getCanScrollForwards();
	}

	/**
	 * @deprecated use {@link #canScrollChannelsDown()}
	 */
	@Override
	public void addCanScrollChannelsDownObserver(BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use canScrollChannelsDown().addValueObserver(callback)");
		mChannelBankUpdater.getCanScrollForwards().addValueObserver(callback);
	}

	@Override
	public void addCanScrollSendsUpObserver(BooleanValueChangedCallback callback) {
		// not implemented

	}

	@Override
	public void addCanScrollSendsDownObserver(BooleanValueChangedCallback callback) {
		// not implemented

	}

	@Override
	public IntegerValue channelCount() {
		assert isControlSurfaceThread();
		// Same value as itemCount(), with a control-surface-thread assertion added.
		return mChannelBankUpdater.getListItemCount();
	}

	/**
	 * @deprecated use {@link #channelCount()}
	 */
	@Override
	public void addChannelCountObserver(IntegerValueChangedCallback callback) {
		assert isControlSurfaceThread();
		deprecated(1, 2, "Use channelCount().addValueObserver(callback)");
		mChannelBankUpdater.getListItemCount().addValueObserver(callback);
	}

	@Override
	public void addSendCountObserver(IntegerValueChangedCallback callback) {
		// not implemented

	}

	public ListValueBankItemTargetUpdater getChannelBankUpdater() {
		// Gives direct access to the updater behind every scrolling and count value of this bank.
		return mChannelBankUpdater;
	}

}
