package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * The registry of document nodes: the keys a document node holds its slots under, and the binding
 * of a node to the document it stands for.
 */
public class Registry implements NodeRegistry, TargetRegistry {
   /** The document the target stands for. */
   public SpecificTarget bind(final Target target) {
      // Hands back the target's own specific target, and the registry adds nothing. A null target
      // throws NullPointerException.
      return target.getSpecificTarget();
   }

   public Change arrangerKey() {
      // Each key depends only on the string it is named with. No two methods here use the same
      // string, and changing a string changes which slot the key names.
      return Change.named("arranger");
   }

   public Change audioEngineKey() {
      return Change.named("audioEngine");
   }

   public Change automationKey() {
      return Change.named("automation");
   }

   public Change bindingsKey() {
      return Change.named("bindings");
   }

   public Change browserKey() {
      return Change.named("browser");
   }

   public Change clipSlotsKey() {
      return Change.named("clipSlots");
   }

   public Change clockKey() {
      return Change.named("clock");
   }

   public Change controllersKey() {
      return Change.named("controllers");
   }

   public Change cueTrackKey() {
      return Change.named("cueTrack");
   }

   /**
    * The lettered keys are separate names, one slot per letter: cursorA and cursorB, lanesA to
    * lanesD, and sendA to sendC. Code that needs one more letter needs its own method and name.
    */
   public Change cursorAKey() {
      return Change.named("cursorA");
   }

   public Change cursorBKey() {
      return Change.named("cursorB");
   }

   public Change deviceChainKey() {
      return Change.named("deviceChain");
   }

   public Change devicesKey() {
      return Change.named("devices");
   }

   public Change eventQueueKey() {
      return Change.named("eventQueue");
   }

   public Change groupsKey() {
      return Change.named("groups");
   }

   public Change hardwareKey() {
      return Change.named("hardware");
   }

   public Change instrumentKey() {
      return Change.named("instrument");
   }

   public Change lanesAKey() {
      return Change.named("lanesA");
   }

   public Change lanesBKey() {
      return Change.named("lanesB");
   }

   public Change lanesCKey() {
      return Change.named("lanesC");
   }

   public Change lanesDKey() {
      return Change.named("lanesD");
   }

   public Change locatorKey() {
      return Change.named("locator");
   }

   public Change loopRangeKey() {
      return Change.named("loopRange");
   }

   public Change macrosKey() {
      return Change.named("macros");
   }

   public Change markersKey() {
      return Change.named("markers");
   }

   public Change masterTrackKey() {
      return Change.named("masterTrack");
   }

   public Change metronomeKey() {
      return Change.named("metronome");
   }

   public Change midiInputKey() {
      return Change.named("midiInput");
   }

   public Change midiOutputKey() {
      return Change.named("midiOutput");
   }

   public Change mixerChannelKey() {
      return Change.named("mixerChannel");
   }

   public Change mixerKey() {
      return Change.named("mixer");
   }

   public Change modulatorsKey() {
      return Change.named("modulators");
   }

   public Change monitorKey() {
      return Change.named("monitor");
   }

   public Change noteStoreKey() {
      return Change.named("noteStore");
   }

   public Change parameterBankKey() {
      return Change.named("parameterBank");
   }

   public Change playheadKey() {
      return Change.named("playhead");
   }

   public Change pluginHostKey() {
      return Change.named("pluginHost");
   }

   public Change preferencesKey() {
      return Change.named("preferences");
   }

   public Change presetsKey() {
      return Change.named("presets");
   }

   public Change projectKey() {
      return Change.named("project");
   }

   public Change recorderKey() {
      return Change.named("recorder");
   }

   public Change sampleLibraryKey() {
      return Change.named("sampleLibrary");
   }

   public Change scenesKey() {
      return Change.named("scenes");
   }

   public Change selectionKey() {
      return Change.named("selection");
   }

   public Change sendAKey() {
      return Change.named("sendA");
   }

   public Change sendBKey() {
      return Change.named("sendB");
   }

   public Change sendCKey() {
      return Change.named("sendC");
   }

   public Change sequencerKey() {
      return Change.named("sequencer");
   }

   public Change syncKey() {
      return Change.named("sync");
   }

   public Change tempoKey() {
      return Change.named("tempo");
   }

   public Change tracksKey() {
      return Change.named("tracks");
   }

   public Change transportKey() {
      return Change.named("transport");
   }

   public Change tuningKey() {
      return Change.named("tuning");
   }

   public Change undoStackKey() {
      return Change.named("undoStack");
   }
}
