package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NotePlaybackCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.PlayingNoteArrayValue;
import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SendBank;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.extension.controller.api.SoloValue;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.Document;

/**
 * A track whose target is the document: it hands every track call to an inner TrackProxy, whose
 * target the subclass picks from the document.
 */
public abstract class DelegatingTrackProxy extends DelegatingControlSurfaceObjectProxy implements Track {
	protected DelegatingTrackProxy(ControlSurfaceObject parent, TrackProxy delegate) {
		super(parent, delegate);
	}

	@Override
	public TrackProxy getDelegateProxy() {
		return (TrackProxy) super.getDelegateProxy();
	}

	protected abstract void connectToTarget(Document document);

	protected abstract void disconnectFromTarget(Document document);

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((Document) target);
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((Document) target);
	}

	@Override
	public TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createTrackBank(numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	public TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createMainTrackBank(numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	public TrackBank createEffectTrackBank(int numTracks, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createEffectTrackBank(numTracks, numScenes, hasFlatTrackList);
	}

	@Override
	public MasterTrack createMasterTrack(int numScenes) {
		return getDelegateProxy().createMasterTrack(numScenes);
	}

	@Override
	public TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes,
			boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack) {
		return getDelegateProxy().createSiblingsTrackBank(numTracks, numSends, numScenes, shouldIncludeEffectTracks,
				shouldIncludeMasterTrack);
	}

	@Override
	public SettableStringValue name() {
		return getDelegateProxy().name();
	}

	@Override
	public void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback) {
		getDelegateProxy().addNameObserver(maxChars, textWhenUnassigned, callback);
	}

	@Override
	public SettableBooleanValue isActivated() {
		return getDelegateProxy().isActivated();
	}

	@Override
	public Parameter getVolume() {
		return getDelegateProxy().getVolume();
	}

	@Override
	public Parameter getPan() {
		return getDelegateProxy().getPan();
	}

	@Override
	public SettableBooleanValue getMute() {
		return getDelegateProxy().getMute();
	}

	@Override
	public SoloValue getSolo() {
		return getDelegateProxy().getSolo();
	}

	@Override
	public SendBank sendBank() {
		return getDelegateProxy().sendBank();
	}

	@Override
	public Send getSend(int index) {
		return getDelegateProxy().getSend(index);
	}

	@Override
	public void addVuMeterObserver(int range, int channel, boolean peak, IntegerValueChangedCallback callback) {
		getDelegateProxy().addVuMeterObserver(range, channel, peak, callback);
	}

	@Override
	public PlayingNoteArrayValue playingNotes() {
		return getDelegateProxy().playingNotes();
	}

	@Override
	public void addNoteObserver(NotePlaybackCallback callback) {
		getDelegateProxy().addNoteObserver(callback);
	}

	@Override
	public SettableColorValue color() {
		return getDelegateProxy().color();
	}

	@Override
	public void addColorObserver(ColorValueChangedCallback callback) {
		getDelegateProxy().addColorObserver(callback);
	}

	@Override
	public void addIsSelectedInMixerObserver(BooleanValueChangedCallback callback) {
		getDelegateProxy().addIsSelectedInMixerObserver(callback);
	}

	@Override
	public void selectInMixer() {
		getDelegateProxy().selectInMixer();
	}

	@Override
	public void makeVisibleInMixer() {
		getDelegateProxy().makeVisibleInMixer();
	}

	@Override
	public void makeVisibleInArranger() {
		getDelegateProxy().makeVisibleInArranger();
	}

	@Override
	public void duplicate() {
		getDelegateProxy().duplicate();
	}

	@Override
	public void select() {
		getDelegateProxy().select();
	}

	@Override
	public void addIsSelectedObserver(BooleanValueChangedCallback callback) {
		getDelegateProxy().addIsSelectedObserver(callback);
	}

	@Override
	public void selectInEditor() {
		getDelegateProxy().selectInEditor();
	}

	@Override
	public void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback) {
		getDelegateProxy().addIsSelectedInEditorObserver(callback);
	}

	@Override
	public DeviceBank createDeviceBank(int numDevices) {
		return getDelegateProxy().createDeviceBank(numDevices);
	}

	@Override
	public Browser createDeviceBrowser(int numFilterColumnEntries, int numResultsColumnEntries) {
		return getDelegateProxy().createDeviceBrowser(numFilterColumnEntries, numResultsColumnEntries);
	}

	@Override
	public void browseToInsertAtStartOfChain() {
		getDelegateProxy().browseToInsertAtStartOfChain();
	}

	@Override
	public void browseToInsertAtEndOfChain() {
		getDelegateProxy().browseToInsertAtEndOfChain();
	}
}
