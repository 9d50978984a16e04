package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.flt.document.core.iface.TrackChannel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelSelection;
import unnamed.ObservableList;

/**
 * Proxy for a track of the track tree (a Channel2). It owns the clip launcher slots of the track
 * and the track banks and master tracks created on it: the banks show the track's own tracks when
 * it is a group, and a siblings bank shows the tracks of the group it is in.
 */
public class TrackProxy extends ChannelProxy implements Track {
	private final ClipLauncherSlotBankProxy mClipLauncherSlots;
	/**
	 * These lists are filled only by the create methods, which first check that the driver is
	 * initializing. connectToTarget and disconnectFromTarget walk them.
	 */
	private final List<AbstractTrackBankProxy> mTrackBanks = new ArrayList<>(1);
	private final List<SiblingTrackBankProxy> mSiblingTrackBanks = new ArrayList<>(1);
	private final List<TrackProxy> mMasterTracks = new ArrayList<>(1);

	public TrackProxy(ControlSurfaceObject parent, String id, int index, int numSends, int numScenes) {
		// numSends goes to the channel; numScenes only decides whether the track has launcher
		// slots.
		super(parent, id, index, numSends);
		// Without scenes the track has no clip launcher slots.
		mClipLauncherSlots = numScenes > 0 ? new ClipLauncherSlotBankProxy(this, numScenes) : null;
	}

	@Override
	public Class getTargetType() {
		return Channel2.class;
	}

	@Override
	protected Document getDocumentFromTarget(DocumentChannel target) {
		return target.getDocument();
	}

	@Override
	protected String getAutomaticNotificationPrefix() {
		return "Track";
	}

	/**
	 * A track is selected in the editor and in the mixer alike: both use the document's channel
	 * selection.
	 */
	@Override
	protected ChannelSelection getEditorChannelSelection(DocumentChannel ch) {
		return ch.getDocument().getMixerState().getChannelSelection();
	}

	/**
	 * The list the track is shown in: the tracks of its group. A track in a bank is shown in the
	 * bank's list instead.
	 */
	protected ObservableList createTrackList(Channel2 channel) {
		final TrackChannel group = channel.getParentGroup();
		// The root group has no parent group, so it has no list here.
		return group != null ? group.getTracks() : null;
	}

	/**
	 * Null when the track was created without scenes.
	 */
	public ClipLauncherSlotBankProxy getClipLauncherSlots() {
		return mClipLauncherSlots;
	}

	public Channel2 getChannel() {
		return (Channel2) getTarget();
	}

	@Override
	public TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return addTrackBank(new TrackBankProxy(this, "TrackBank", numTracks, numSends, numScenes, hasFlatTrackList));
	}

	@Override
	public TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return addTrackBank(new MainTrackBankProxy(this, "MainTrackBank", numTracks, numSends, numScenes, hasFlatTrackList));
	}

	@Override
	public TrackBank createEffectTrackBank(int numTracks, int numScenes, boolean hasFlatTrackList) {
		// The API gives no send count for an effect track bank, so its tracks show no sends.
		return addTrackBank(new EffectTrackBankProxy(this, "EffectTrackBank", numTracks, 0, numScenes, hasFlatTrackList));
	}

	@Override
	public TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes,
			boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack) {
		checkIsInitializingDriver();
		final SiblingTrackBankProxy bank = new SiblingTrackBankProxy(this, "SiblingTrackBank", numTracks, numSends,
				numScenes, shouldIncludeEffectTracks, shouldIncludeMasterTrack);
		mSiblingTrackBanks.add(bank);
		// The bank gets its target now if the track is already connected. Otherwise it gets null
		// here and is given a target later in connectToTarget.
		exec(() -> bank.setTrackOrGroup((Channel2) getConnectedTarget()));
		return bank;
	}

	@Override
	public MasterTrack createMasterTrack(int numScenes) {
		checkIsInitializingDriver();
		final MasterTrackProxy masterTrack = new MasterTrackProxy(this, "MasterTrack", numScenes);
		mMasterTracks.add(masterTrack);
		// A track that is no group, or is not connected yet, gives the master track null here.
		exec(() -> masterTrack.setTarget(getMasterTrackOf(getConnectedTarget())));
		return masterTrack;
	}

	/**
	 * A bank made while the track is connected follows its target from the start; the others get
	 * one when the track connects.
	 */
	private TrackBank addTrackBank(AbstractTrackBankProxy bank) {
		checkIsInitializingDriver();
		mTrackBanks.add(bank);
		exec(() -> bank.setTarget(getGroupOf(getConnectedTarget())));
		return bank;
	}

	/** The target while the track is connected to it, else null. */
	private DocumentChannel getConnectedTarget() {
		// This is null until the proxy is active on the document thread and interested. A bank
		// made before the track connects therefore starts with no target.
		return isActiveOnDocumentThread() && isInterested() ? getTarget() : null;
	}

	/** The track as a group whose tracks banks show; null for a track that is no group. */
	private static TrackChannel getGroupOf(DocumentChannel channel) {
		// A null channel also gives null, since instanceof is false for null.
		return channel instanceof TrackChannel ? (TrackChannel) channel : null;
	}

	private static Channel2 getMasterTrackOf(DocumentChannel channel) {
		final TrackChannel group = getGroupOf(channel);
		// A track that is no group has no master track, so its master track proxies get null.
		return group != null ? group.getMasterTrack() : null;
	}

	@Override
	protected void connectToTarget(DocumentChannel ch) {
		// The channel connects first, then the objects created on it.
		super.connectToTarget(ch);

		final Channel2 track = (Channel2) ch;
		// This is null when the track was made without scenes.
		if (mClipLauncherSlots != null)
			mClipLauncherSlots.setTarget(track);
		for (AbstractTrackBankProxy bank : mTrackBanks)
			bank.setTarget(getGroupOf(track));
		for (SiblingTrackBankProxy bank : mSiblingTrackBanks)
			bank.setTrackOrGroup(track);
		for (TrackProxy masterTrack : mMasterTracks)
			masterTrack.setTarget(getMasterTrackOf(track));
	}

	@Override
	protected void disconnectFromTarget(DocumentChannel ch) {
		// The reverse of connectToTarget: the objects created on the track let go of their targets
		// before the channel disconnects.
		for (TrackProxy masterTrack : mMasterTracks)
			masterTrack.clearTarget();
		for (SiblingTrackBankProxy bank : mSiblingTrackBanks)
			bank.setTrackOrGroup(null);
		for (AbstractTrackBankProxy bank : mTrackBanks)
			bank.clearTarget();
		if (mClipLauncherSlots != null)
			mClipLauncherSlots.clearTarget();

		super.disconnectFromTarget(ch);
	}
}
