package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.ramona.core.SignalTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * The mixer of a channel: volume, pan, mute, solo, meters and the send groups (one for each set of
 * effect tracks the channel sends to).
 */
public class MixerModule {
   private final DocumentChannel channel;
   private final DecimalParameter volume;
   private final DecimalParameter pan;
   private final MuteModule muteModule = new MuteModule();
   private final BooleanState solo = new BooleanState(false);
   private final MeterModule meterModule = new MeterModule();
   private final List<SendGroup> sendGroups = new ArrayList<>(1);
   private final SignalTarget sendGroupsSignal = new SignalTarget();

   public MixerModule(final DocumentChannel channel) {
      assert channel != null;
      this.channel = channel;
      // Volume runs 0..1 and starts at 0.8; pan runs -1..1 and starts centred at 0.
      this.volume = new DecimalParameter(channel, "Volume", new LinearValueType(0.0, 1.0, null), 0.8);
      this.pan = new DecimalParameter(channel, "Pan", new LinearValueType(-1.0, 1.0, null), 0.0);
   }

   public DirectParameter getVolumeParameter() {
      return this.volume;
   }

   public DirectParameter getPanParameter() {
      return this.pan;
   }

   public MuteModule getMuteModule() {
      return this.muteModule;
   }

   public MeterModule getMeterModule() {
      return this.meterModule;
   }

   public BooleanTarget getSoloValue() {
      return this.solo;
   }

   public boolean isSoloed() {
      return this.solo.getBoolValue();
   }

   /**
    * Solos the channel, or unsolos it. An exclusive solo unsolos every other channel of the
    * document's track tree.
    */
   public void toggleSolo(final boolean exclusive) {
      // The new state is the opposite of the current one.
      final boolean soloed = !isSoloed();
      // Only soloing clears the others; unsoloing leaves them as they are, even when exclusive.
      if (soloed && exclusive) {
         final ObservableList<Channel2> tracks = this.channel.getDocument().getAllTracks();
         for (int i = 0; i < tracks.size(); ++i) {
            // Compared by identity; this channel is skipped and set below.
            if (tracks.get(i) != this.channel)
               tracks.get(i).getMixerModule().solo.setBoolValue(false);
         }
      }
      // Set after the others, so after an exclusive solo this channel is the only one soloed.
      this.solo.setBoolValue(soloed);
   }

   public int getSendGroupCount() {
      return this.sendGroups.size();
   }

   public List<SendGroup> getSendGroups() {
      // The live list; adding through it tells no listeners, while addSendGroup does.
      return this.sendGroups;
   }

   public void addSendGroup(final SendGroup group) {
      assert group != null;
      this.sendGroups.add(group);
      sendGroupsChanged();
   }

   /** Listeners are told when a send group gains or loses a send. */
   public void addSendGroupsListener(final ChangeListener listener) {
      this.sendGroupsSignal.addListener(listener);
   }

   public void removeSendGroupsListener(final ChangeListener listener) {
      this.sendGroupsSignal.removeListener(listener);
   }

   /**
    * Package-private, called within the package when a group's sends change, and after each
    * addSendGroup.
    */
   void sendGroupsChanged() {
      this.sendGroupsSignal.run();
   }

   /** Takes the volume, pan and mute of another mixer. */
   public void copySettingsFrom(final MixerModule other) {
      // Copies values only; solo, meters and send groups stay as they are.
      this.volume.getTarget().setDoubleValue(other.volume.getTarget().getDoubleValue());
      this.pan.getTarget().setDoubleValue(other.pan.getTarget().getDoubleValue());
      this.muteModule.getMuteValue().setBoolValue(other.muteModule.getMuteValue().getBoolValue());
   }
}
