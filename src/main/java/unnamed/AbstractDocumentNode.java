package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Binder;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base for a document node that owns a fixed set of member slots. Each slot is made by a subclass
 * factory and bound to its own registry key with this node as owner. Several slots share a type
 * but each has a distinct key. For example, masterTrack, cueTrack and monitor are all Track2;
 * clock, tempo and loopRange are all Clock.
 */
public abstract class AbstractDocumentNode extends SpecificTarget implements Owner
{
   
   //======= MEMBER SLOTS =======

   protected Transport2 transport;
   /**
    * Every slot is null until init() or readFrom(DocumentReader) assigns it, so the getters below can
    * return null before either has run.
    */
   protected ClipSlots clipSlots;
   protected AudioEngine audioEngine;
   protected NoteStore noteStore;
   protected MixerChannel mixerChannel;
   protected Browser2 browser;
   protected Sequencer sequencer;
   protected DeviceChain3 deviceChain;
   protected Automation automation;
   protected ParameterBank parameterBank;
   protected Instrument instrument;
   protected Track2 masterTrack;
   protected Track2 cueTrack;
   protected Modulators modulators;
   protected SampleLibrary sampleLibrary;
   protected Track2 monitor;
   protected Clock clock;
   protected Clock tempo;
   protected Clock loopRange;
   protected Arranger2 arranger;
   protected Markers markers;
   protected Markers tracks;
   protected Scenes scenes;
   protected MidiInput midiInput;
   protected MidiOutput midiOutput;
   protected Recorder recorder;
   protected UndoStack undoStack;
   protected Arranger2 playhead;
   protected Macros macros;
   protected Send2 sendA;
   protected Send2 sendB;
   protected Send2 sendC;
   protected PluginHost pluginHost;
   protected Devices devices;
   protected EventQueue eventQueue;
   protected Groups groups;
   protected Hardware hardware;
   protected Controllers controllers;
   protected Tuning tuning;
   protected Presets presets;
   protected Preferences2 preferences;
   protected Lanes lanesA;
   protected Lanes lanesB;
   protected Lanes lanesC;
   protected Lanes lanesD;
   protected Selection selection;
   protected Cursor2 cursorA;
   protected Cursor2 cursorB;
   protected Metronome metronome;
   protected Locator locator;
   protected Sync sync;
   protected Project2 project;
   protected Mixer2 mixer;
   protected Bindings bindings;

   //======= ABSTRACT METHODS =======

   protected abstract Transport2 newTransport();
   protected abstract ClipSlots newClipSlots();
   protected abstract AudioEngine newAudioEngine();
   protected abstract NoteStore newNoteStore();
   protected abstract MixerChannel newMixerChannel();
   protected abstract Browser2 newBrowser();
   protected abstract Sequencer newSequencer();
   protected abstract DeviceChain3 newDeviceChain();
   protected abstract Automation newAutomation();
   protected abstract ParameterBank newParameterBank();
   protected abstract Instrument newInstrument();
   protected abstract Track2 newMasterTrack();
   protected abstract Track2 newCueTrack();
   protected abstract Modulators newModulators();
   protected abstract SampleLibrary newSampleLibrary();
   protected abstract Track2 newMonitor();
   protected abstract Clock newClock();
   protected abstract Clock newTempo();
   protected abstract Clock newLoopRange();
   protected abstract Arranger2 newArranger();
   protected abstract Markers newMarkers();
   protected abstract Markers newTracks();
   protected abstract Scenes newScenes();
   protected abstract MidiInput newMidiInput();
   protected abstract MidiOutput newMidiOutput();
   protected abstract Recorder newRecorder();
   protected abstract UndoStack newUndoStack();
   protected abstract Arranger2 newPlayhead();
   protected abstract Macros newMacros();
   protected abstract Send2 newSendA();
   protected abstract Send2 newSendB();
   protected abstract Send2 newSendC();
   protected abstract PluginHost newPluginHost();
   protected abstract Devices newDevices();
   protected abstract EventQueue newEventQueue();
   protected abstract Groups newGroups();
   protected abstract Hardware newHardware();
   protected abstract Controllers newControllers();
   protected abstract Tuning newTuning();
   protected abstract Presets newPresets();
   protected abstract Preferences2 newPreferences();
   protected abstract Lanes newLanesA();
   protected abstract Lanes newLanesB();
   protected abstract Lanes newLanesC();
   protected abstract Lanes newLanesD();
   protected abstract Selection newSelection();
   protected abstract Cursor2 newCursorA();
   protected abstract Cursor2 newCursorB();
   protected abstract Metronome newMetronome();
   protected abstract Locator newLocator();
   protected abstract Sync newSync();
   protected abstract Project2 newProject();
   protected abstract Mixer2 newMixer();
   protected abstract Bindings newBindings();

   //======= INITIALIZATION =======

   protected AbstractDocumentNode()
   {
   }

   /**
    * Final, so subclasses cannot override it. It does nothing.
    */
   protected final void finishInit()
   {
   }

   /**
    * Creates every slot, then binds every slot to its registry key. The two passes are separate,
    * so every field is already non-null before the first bind call runs.
    */
   @Override protected void init()
   {
      // The superclass initialises first, so the registry used for the keys is reached only after
      // the base target is set up.
      super.init();
      
      // Create the slots.
      transport = newTransport();
      clipSlots = newClipSlots();
      audioEngine = newAudioEngine();
      noteStore = newNoteStore();
      mixerChannel = newMixerChannel();
      browser = newBrowser();
      sequencer = newSequencer();
      deviceChain = newDeviceChain();
      automation = newAutomation();
      parameterBank = newParameterBank();
      instrument = newInstrument();
      masterTrack = newMasterTrack();
      cueTrack = newCueTrack();
      modulators = newModulators();
      sampleLibrary = newSampleLibrary();
      monitor = newMonitor();
      clock = newClock();
      tempo = newTempo();
      loopRange = newLoopRange();
      arranger = newArranger();
      markers = newMarkers();
      tracks = newTracks();
      scenes = newScenes();
      midiInput = newMidiInput();
      midiOutput = newMidiOutput();
      recorder = newRecorder();
      undoStack = newUndoStack();
      playhead = newPlayhead();
      macros = newMacros();
      sendA = newSendA();
      sendB = newSendB();
      sendC = newSendC();
      pluginHost = newPluginHost();
      devices = newDevices();
      eventQueue = newEventQueue();
      groups = newGroups();
      hardware = newHardware();
      controllers = newControllers();
      tuning = newTuning();
      presets = newPresets();
      preferences = newPreferences();
      lanesA = newLanesA();
      lanesB = newLanesB();
      lanesC = newLanesC();
      lanesD = newLanesD();
      selection = newSelection();
      cursorA = newCursorA();
      cursorB = newCursorB();
      metronome = newMetronome();
      locator = newLocator();
      sync = newSync();
      project = newProject();
      mixer = newMixer();
      bindings = newBindings();
      
      // Bind each slot to its registry key.
      transport.bind(getRegistry().transportKey(), this);
      clipSlots.bind(getRegistry().clipSlotsKey(), this);
      audioEngine.bind(getRegistry().audioEngineKey(), this);
      noteStore.bind(getRegistry().noteStoreKey(), this);
      mixerChannel.bind(getRegistry().mixerChannelKey(), this);
      browser.bind(getRegistry().browserKey(), this);
      sequencer.bind(getRegistry().sequencerKey(), this);
      deviceChain.bind(getRegistry().deviceChainKey(), this);
      automation.bind(getRegistry().automationKey(), this);
      parameterBank.bind(getRegistry().parameterBankKey(), this);
      instrument.bind(getRegistry().instrumentKey(), this);
      masterTrack.bind(getRegistry().masterTrackKey(), this);
      cueTrack.bind(getRegistry().cueTrackKey(), this);
      modulators.bind(getRegistry().modulatorsKey(), this);
      sampleLibrary.bind(getRegistry().sampleLibraryKey(), this);
      monitor.bind(getRegistry().monitorKey(), this);
      clock.bind(getRegistry().clockKey(), this);
      tempo.bind(getRegistry().tempoKey(), this);
      loopRange.bind(getRegistry().loopRangeKey(), this);
      arranger.bind(getRegistry().arrangerKey(), this);
      markers.bind(getRegistry().markersKey(), this);
      tracks.bind(getRegistry().tracksKey(), this);
      scenes.bind(getRegistry().scenesKey(), this);
      midiInput.bind(getRegistry().midiInputKey(), this);
      midiOutput.bind(getRegistry().midiOutputKey(), this);
      recorder.bind(getRegistry().recorderKey(), this);
      undoStack.bind(getRegistry().undoStackKey(), this);
      playhead.bind(getRegistry().playheadKey(), this);
      macros.bind(getRegistry().macrosKey(), this);
      sendA.bind(getRegistry().sendAKey(), this);
      sendB.bind(getRegistry().sendBKey(), this);
      sendC.bind(getRegistry().sendCKey(), this);
      pluginHost.bind(getRegistry().pluginHostKey(), this);
      devices.bind(getRegistry().devicesKey(), this);
      eventQueue.bind(getRegistry().eventQueueKey(), this);
      groups.bind(getRegistry().groupsKey(), this);
      hardware.bind(getRegistry().hardwareKey(), this);
      controllers.bind(getRegistry().controllersKey(), this);
      tuning.bind(getRegistry().tuningKey(), this);
      presets.bind(getRegistry().presetsKey(), this);
      preferences.bind(getRegistry().preferencesKey(), this);
      lanesA.bind(getRegistry().lanesAKey(), this);
      lanesB.bind(getRegistry().lanesBKey(), this);
      lanesC.bind(getRegistry().lanesCKey(), this);
      lanesD.bind(getRegistry().lanesDKey(), this);
      selection.bind(getRegistry().selectionKey(), this);
      cursorA.bind(getRegistry().cursorAKey(), this);
      cursorB.bind(getRegistry().cursorBKey(), this);
      metronome.bind(getRegistry().metronomeKey(), this);
      locator.bind(getRegistry().locatorKey(), this);
      sync.bind(getRegistry().syncKey(), this);
      project.bind(getRegistry().projectKey(), this);
      mixer.bind(getRegistry().mixerKey(), this);
      bindings.bind(getRegistry().bindingsKey(), this);
   }

   /**
    * Restores the node from a serial reader, then fills the gaps. The superclass reads first, so
    * any slot it assigns is kept as read and is neither recreated nor rebound here.
    */
   @Override public void readFrom(DocumentReader reader) throws InvalidDocumentException
   {
      // If this throws InvalidDocumentException, none of the missing slots below are created.
      super.readFrom(reader);
      
      // Create and bind any slot the reader left unset.
      
      if(transport == null)
      {
         transport = newTransport();
         transport.bind(getRegistry().transportKey(), this);
      }
      if(clipSlots == null)
      {
         clipSlots = newClipSlots();
         clipSlots.bind(getRegistry().clipSlotsKey(), this);
      }
      if(audioEngine == null)
      {
         audioEngine = newAudioEngine();
         audioEngine.bind(getRegistry().audioEngineKey(), this);
      }
      if(noteStore == null)
      {
         noteStore = newNoteStore();
         noteStore.bind(getRegistry().noteStoreKey(), this);
      }
      if(mixerChannel == null)
      {
         mixerChannel = newMixerChannel();
         mixerChannel.bind(getRegistry().mixerChannelKey(), this);
      }
      if(browser == null)
      {
         browser = newBrowser();
         browser.bind(getRegistry().browserKey(), this);
      }
      if(sequencer == null)
      {
         sequencer = newSequencer();
         sequencer.bind(getRegistry().sequencerKey(), this);
      }
      if(deviceChain == null)
      {
         deviceChain = newDeviceChain();
         deviceChain.bind(getRegistry().deviceChainKey(), this);
      }
      if(automation == null)
      {
         automation = newAutomation();
         automation.bind(getRegistry().automationKey(), this);
      }
      if(parameterBank == null)
      {
         parameterBank = newParameterBank();
         parameterBank.bind(getRegistry().parameterBankKey(), this);
      }
      if(instrument == null)
      {
         instrument = newInstrument();
         instrument.bind(getRegistry().instrumentKey(), this);
      }
      if(masterTrack == null)
      {
         masterTrack = newMasterTrack();
         masterTrack.bind(getRegistry().masterTrackKey(), this);
      }
      if(cueTrack == null)
      {
         cueTrack = newCueTrack();
         cueTrack.bind(getRegistry().cueTrackKey(), this);
      }
      if(modulators == null)
      {
         modulators = newModulators();
         modulators.bind(getRegistry().modulatorsKey(), this);
      }
      if(sampleLibrary == null)
      {
         sampleLibrary = newSampleLibrary();
         sampleLibrary.bind(getRegistry().sampleLibraryKey(), this);
      }
      if(monitor == null)
      {
         monitor = newMonitor();
         monitor.bind(getRegistry().monitorKey(), this);
      }
      if(clock == null)
      {
         clock = newClock();
         clock.bind(getRegistry().clockKey(), this);
      }
      if(tempo == null)
      {
         tempo = newTempo();
         tempo.bind(getRegistry().tempoKey(), this);
      }
      if(loopRange == null)
      {
         loopRange = newLoopRange();
         loopRange.bind(getRegistry().loopRangeKey(), this);
      }
      if(arranger == null)
      {
         arranger = newArranger();
         arranger.bind(getRegistry().arrangerKey(), this);
      }
      if(markers == null)
      {
         markers = newMarkers();
         markers.bind(getRegistry().markersKey(), this);
      }
      if(tracks == null)
      {
         tracks = newTracks();
         tracks.bind(getRegistry().tracksKey(), this);
      }
      if(scenes == null)
      {
         scenes = newScenes();
         scenes.bind(getRegistry().scenesKey(), this);
      }
      if(midiInput == null)
      {
         midiInput = newMidiInput();
         midiInput.bind(getRegistry().midiInputKey(), this);
      }
      if(midiOutput == null)
      {
         midiOutput = newMidiOutput();
         midiOutput.bind(getRegistry().midiOutputKey(), this);
      }
      if(recorder == null)
      {
         recorder = newRecorder();
         recorder.bind(getRegistry().recorderKey(), this);
      }
      if(undoStack == null)
      {
         undoStack = newUndoStack();
         undoStack.bind(getRegistry().undoStackKey(), this);
      }
      if(playhead == null)
      {
         playhead = newPlayhead();
         playhead.bind(getRegistry().playheadKey(), this);
      }
      if(macros == null)
      {
         macros = newMacros();
         macros.bind(getRegistry().macrosKey(), this);
      }
      if(sendA == null)
      {
         sendA = newSendA();
         sendA.bind(getRegistry().sendAKey(), this);
      }
      if(sendB == null)
      {
         sendB = newSendB();
         sendB.bind(getRegistry().sendBKey(), this);
      }
      if(sendC == null)
      {
         sendC = newSendC();
         sendC.bind(getRegistry().sendCKey(), this);
      }
      if(pluginHost == null)
      {
         pluginHost = newPluginHost();
         pluginHost.bind(getRegistry().pluginHostKey(), this);
      }
      if(devices == null)
      {
         devices = newDevices();
         devices.bind(getRegistry().devicesKey(), this);
      }
      if(eventQueue == null)
      {
         eventQueue = newEventQueue();
         eventQueue.bind(getRegistry().eventQueueKey(), this);
      }
      if(groups == null)
      {
         groups = newGroups();
         groups.bind(getRegistry().groupsKey(), this);
      }
      if(hardware == null)
      {
         hardware = newHardware();
         hardware.bind(getRegistry().hardwareKey(), this);
      }
      if(controllers == null)
      {
         controllers = newControllers();
         controllers.bind(getRegistry().controllersKey(), this);
      }
      if(tuning == null)
      {
         tuning = newTuning();
         tuning.bind(getRegistry().tuningKey(), this);
      }
      if(presets == null)
      {
         presets = newPresets();
         presets.bind(getRegistry().presetsKey(), this);
      }
      if(preferences == null)
      {
         preferences = newPreferences();
         preferences.bind(getRegistry().preferencesKey(), this);
      }
      if(lanesA == null)
      {
         lanesA = newLanesA();
         lanesA.bind(getRegistry().lanesAKey(), this);
      }
      if(lanesB == null)
      {
         lanesB = newLanesB();
         lanesB.bind(getRegistry().lanesBKey(), this);
      }
      if(lanesC == null)
      {
         lanesC = newLanesC();
         lanesC.bind(getRegistry().lanesCKey(), this);
      }
      if(lanesD == null)
      {
         lanesD = newLanesD();
         lanesD.bind(getRegistry().lanesDKey(), this);
      }
      if(selection == null)
      {
         selection = newSelection();
         selection.bind(getRegistry().selectionKey(), this);
      }
      if(cursorA == null)
      {
         cursorA = newCursorA();
         cursorA.bind(getRegistry().cursorAKey(), this);
      }
      if(cursorB == null)
      {
         cursorB = newCursorB();
         cursorB.bind(getRegistry().cursorBKey(), this);
      }
      if(metronome == null)
      {
         metronome = newMetronome();
         metronome.bind(getRegistry().metronomeKey(), this);
      }
      if(locator == null)
      {
         locator = newLocator();
         locator.bind(getRegistry().locatorKey(), this);
      }
      if(sync == null)
      {
         sync = newSync();
         sync.bind(getRegistry().syncKey(), this);
      }
      if(project == null)
      {
         project = newProject();
         project.bind(getRegistry().projectKey(), this);
      }
      if(mixer == null)
      {
         mixer = newMixer();
         mixer.bind(getRegistry().mixerKey(), this);
      }
      if(bindings == null)
      {
         bindings = newBindings();
         bindings.bind(getRegistry().bindingsKey(), this);
      }
   }


   /**
    * Casts this node to Document and passes it to the global registry's bind. The cast throws
    * ClassCastException when the concrete subclass is not a Document. The result is whatever the
    * registry returns, cast back to Document.
    */
   public Document asDocument()
   {
      return (Document)Environment.registry().bind((Target)(Document)this);
   }

   /**
    * Reads Environment.registry() on every call, so all keys come from whatever registry is
    * current at that moment.
    */
   public Registry getRegistry()
   {
      return Environment.registry();
   }

   //======= ACCESSORS =======

   // Returns the currently bound instance of Transport2.
   public Transport2 getTransport()
   {
      return transport;
   }

   // Returns a binder on this node for the Transport2 key.
   public Binder bindTransport()
   {
      // Binders may only be made once the node is bound. The assert checks this only when
      // assertions are enabled; otherwise a binder is built without the check.
      assert isBound();
      // The binder targets this node and the slot's key, not the slot object. It therefore stays
      // valid when the slot field is later replaced.
      return new Binder(this, getRegistry().transportKey());
   }

   // Returns the currently bound instance of ClipSlots.
   public ClipSlots getClipSlots()
   {
      return clipSlots;
   }

   // Returns a binder on this node for the ClipSlots key.
   public Binder bindClipSlots()
   {
      assert isBound();
      return new Binder(this, getRegistry().clipSlotsKey());
   }

   // Returns the currently bound instance of AudioEngine.
   public AudioEngine getAudioEngine()
   {
      return audioEngine;
   }

   // Returns a binder on this node for the AudioEngine key.
   public Binder bindAudioEngine()
   {
      assert isBound();
      return new Binder(this, getRegistry().audioEngineKey());
   }

   // Returns the currently bound instance of NoteStore.
   public NoteStore getNoteStore()
   {
      return noteStore;
   }

   // Returns a binder on this node for the NoteStore key.
   public Binder bindNoteStore()
   {
      assert isBound();
      return new Binder(this, getRegistry().noteStoreKey());
   }

   // Returns the currently bound instance of MixerChannel.
   public MixerChannel getMixerChannel()
   {
      return mixerChannel;
   }

   // Returns a binder on this node for the MixerChannel key.
   public Binder bindMixerChannel()
   {
      assert isBound();
      return new Binder(this, getRegistry().mixerChannelKey());
   }

   // Returns the currently bound instance of Browser2.
   public Browser2 getBrowser()
   {
      return browser;
   }

   // Returns a binder on this node for the Browser2 key.
   public Binder bindBrowser()
   {
      assert isBound();
      return new Binder(this, getRegistry().browserKey());
   }

   // Returns the currently bound instance of Sequencer.
   public Sequencer getSequencer()
   {
      return sequencer;
   }

   // Returns a binder on this node for the Sequencer key.
   public Binder bindSequencer()
   {
      assert isBound();
      return new Binder(this, getRegistry().sequencerKey());
   }

   // Returns the currently bound instance of DeviceChain3.
   public DeviceChain3 getDeviceChain()
   {
      return deviceChain;
   }

   // Returns a binder on this node for the DeviceChain3 key.
   public Binder bindDeviceChain()
   {
      assert isBound();
      return new Binder(this, getRegistry().deviceChainKey());
   }

   // Returns the currently bound instance of Automation.
   public Automation getAutomation()
   {
      return automation;
   }

   // Returns a binder on this node for the Automation key.
   public Binder bindAutomation()
   {
      assert isBound();
      return new Binder(this, getRegistry().automationKey());
   }

   // Returns the currently bound instance of ParameterBank.
   public ParameterBank getParameterBank()
   {
      return parameterBank;
   }

   // Returns a binder on this node for the ParameterBank key.
   public Binder bindParameterBank()
   {
      assert isBound();
      return new Binder(this, getRegistry().parameterBankKey());
   }

   // Returns the currently bound instance of Instrument.
   public Instrument getInstrument()
   {
      return instrument;
   }

   // Returns a binder on this node for the Instrument key.
   public Binder bindInstrument()
   {
      assert isBound();
      return new Binder(this, getRegistry().instrumentKey());
   }

   // Returns the currently bound instance of Track2.
   public Track2 getMasterTrack()
   {
      // masterTrack, cueTrack and monitor share the type Track2 but are looked up by different
      // keys. Use the getter that matches the key, not the type.
      return masterTrack;
   }

   // Returns a binder on this node for the master Track2 key.
   public Binder bindMasterTrack()
   {
      assert isBound();
      return new Binder(this, getRegistry().masterTrackKey());
   }

   // Returns the currently bound instance of Track2.
   public Track2 getCueTrack()
   {
      return cueTrack;
   }

   // Returns a binder on this node for the cue Track2 key.
   public Binder bindCueTrack()
   {
      assert isBound();
      return new Binder(this, getRegistry().cueTrackKey());
   }

   // Returns the currently bound instance of Modulators.
   public Modulators getModulators()
   {
      return modulators;
   }

   // Returns a binder on this node for the Modulators key.
   public Binder bindModulators()
   {
      assert isBound();
      return new Binder(this, getRegistry().modulatorsKey());
   }

   // Returns the currently bound instance of SampleLibrary.
   public SampleLibrary getSampleLibrary()
   {
      return sampleLibrary;
   }

   // Returns a binder on this node for the SampleLibrary key.
   public Binder bindSampleLibrary()
   {
      assert isBound();
      return new Binder(this, getRegistry().sampleLibraryKey());
   }

   // Returns the currently bound instance of Track2.
   public Track2 getMonitor()
   {
      return monitor;
   }

   // Returns a binder on this node for the monitor Track2 key.
   public Binder bindMonitor()
   {
      assert isBound();
      return new Binder(this, getRegistry().monitorKey());
   }

   // Returns the currently bound instance of Clock.
   public Clock getClock()
   {
      // clock, tempo and loopRange are all Clock instances under separate keys.
      return clock;
   }

   // Returns a binder on this node for the Clock key.
   public Binder bindClock()
   {
      assert isBound();
      return new Binder(this, getRegistry().clockKey());
   }

   // Returns the currently bound instance of Clock.
   public Clock getTempo()
   {
      return tempo;
   }

   // Returns a binder on this node for the tempo Clock key.
   public Binder bindTempo()
   {
      assert isBound();
      return new Binder(this, getRegistry().tempoKey());
   }

   // Returns the currently bound instance of Clock.
   public Clock getLoopRange()
   {
      return loopRange;
   }

   // Returns a binder on this node for the loop range Clock key.
   public Binder bindLoopRange()
   {
      assert isBound();
      return new Binder(this, getRegistry().loopRangeKey());
   }

   // Returns the currently bound instance of Arranger2.
   public Arranger2 getArranger()
   {
      return arranger;
   }

   // Returns a binder on this node for the Arranger2 key.
   public Binder bindArranger()
   {
      assert isBound();
      return new Binder(this, getRegistry().arrangerKey());
   }

   // Returns the currently bound instance of Markers.
   public Markers getMarkers()
   {
      return markers;
   }

   // Returns a binder on this node for the Markers key.
   public Binder bindMarkers()
   {
      assert isBound();
      return new Binder(this, getRegistry().markersKey());
   }

   // Returns the currently bound instance of Markers.
   public Markers getTracks()
   {
      // tracks holds a Markers instance under its own tracksKey, apart from the markers slot.
      return tracks;
   }

   // Returns a binder on this node for the tracks key.
   public Binder bindTracks()
   {
      assert isBound();
      return new Binder(this, getRegistry().tracksKey());
   }

   // Returns the currently bound instance of Scenes.
   public Scenes getScenes()
   {
      return scenes;
   }

   // Returns a binder on this node for the Scenes key.
   public Binder bindScenes()
   {
      assert isBound();
      return new Binder(this, getRegistry().scenesKey());
   }

   // Returns the currently bound instance of MidiInput.
   public MidiInput getMidiInput()
   {
      return midiInput;
   }

   // Returns a binder on this node for the MidiInput key.
   public Binder bindMidiInput()
   {
      assert isBound();
      return new Binder(this, getRegistry().midiInputKey());
   }

   // Returns the currently bound instance of MidiOutput.
   public MidiOutput getMidiOutput()
   {
      return midiOutput;
   }

   // Returns a binder on this node for the MidiOutput key.
   public Binder bindMidiOutput()
   {
      assert isBound();
      return new Binder(this, getRegistry().midiOutputKey());
   }

   // Returns the currently bound instance of Recorder.
   public Recorder getRecorder()
   {
      return recorder;
   }

   // Returns a binder on this node for the Recorder key.
   public Binder bindRecorder()
   {
      assert isBound();
      return new Binder(this, getRegistry().recorderKey());
   }

   // Returns the currently bound instance of UndoStack.
   public UndoStack getUndoStack()
   {
      return undoStack;
   }

   // Returns a binder on this node for the UndoStack key.
   public Binder bindUndoStack()
   {
      assert isBound();
      return new Binder(this, getRegistry().undoStackKey());
   }

   // Returns the currently bound instance of Arranger2.
   public Arranger2 getPlayhead()
   {
      // playhead holds an Arranger2 under playheadKey, separate from the arranger slot.
      return playhead;
   }

   // Returns a binder on this node for the playhead key.
   public Binder bindPlayhead()
   {
      assert isBound();
      return new Binder(this, getRegistry().playheadKey());
   }

   // Returns the currently bound instance of Macros.
   public Macros getMacros()
   {
      return macros;
   }

   // Returns a binder on this node for the Macros key.
   public Binder bindMacros()
   {
      assert isBound();
      return new Binder(this, getRegistry().macrosKey());
   }

   // Returns the currently bound instance of Send2.
   public Send2 getSendA()
   {
      return sendA;
   }

   // Returns a binder on this node for the first Send2 key.
   public Binder bindSendA()
   {
      assert isBound();
      return new Binder(this, getRegistry().sendAKey());
   }

   // Returns the currently bound instance of Send2.
   public Send2 getSendB()
   {
      return sendB;
   }

   // Returns a binder on this node for the second Send2 key.
   public Binder bindSendB()
   {
      assert isBound();
      return new Binder(this, getRegistry().sendBKey());
   }

   // Returns the currently bound instance of Send2.
   public Send2 getSendC()
   {
      return sendC;
   }

   // Returns a binder on this node for the third Send2 key.
   public Binder bindSendC()
   {
      assert isBound();
      return new Binder(this, getRegistry().sendCKey());
   }

   // Returns the currently bound instance of PluginHost.
   public PluginHost getPluginHost()
   {
      return pluginHost;
   }

   // Returns a binder on this node for the PluginHost key.
   public Binder bindPluginHost()
   {
      assert isBound();
      return new Binder(this, getRegistry().pluginHostKey());
   }

   // Returns the currently bound instance of Devices.
   public Devices getDevices()
   {
      return devices;
   }

   // Returns a binder on this node for the Devices key.
   public Binder bindDevices()
   {
      assert isBound();
      return new Binder(this, getRegistry().devicesKey());
   }

   // Returns the currently bound instance of EventQueue.
   public EventQueue getEventQueue()
   {
      return eventQueue;
   }

   // Returns a binder on this node for the EventQueue key.
   public Binder bindEventQueue()
   {
      assert isBound();
      return new Binder(this, getRegistry().eventQueueKey());
   }

   // Returns the currently bound instance of Groups.
   public Groups getGroups()
   {
      return groups;
   }

   // Returns a binder on this node for the Groups key.
   public Binder bindGroups()
   {
      assert isBound();
      return new Binder(this, getRegistry().groupsKey());
   }

   // Returns the currently bound instance of Hardware.
   public Hardware getHardware()
   {
      return hardware;
   }

   // Returns a binder on this node for the Hardware key.
   public Binder bindHardware()
   {
      assert isBound();
      return new Binder(this, getRegistry().hardwareKey());
   }

   // Returns the currently bound instance of Controllers.
   public Controllers getControllers()
   {
      return controllers;
   }

   // Returns a binder on this node for the Controllers key.
   public Binder bindControllers()
   {
      assert isBound();
      return new Binder(this, getRegistry().controllersKey());
   }

   // Returns the currently bound instance of Tuning.
   public Tuning getTuning()
   {
      return tuning;
   }

   // Returns a binder on this node for the Tuning key.
   public Binder bindTuning()
   {
      assert isBound();
      return new Binder(this, getRegistry().tuningKey());
   }

   // Returns the currently bound instance of Presets.
   public Presets getPresets()
   {
      return presets;
   }

   // Returns a binder on this node for the Presets key.
   public Binder bindPresets()
   {
      assert isBound();
      return new Binder(this, getRegistry().presetsKey());
   }

   // Returns the currently bound instance of Preferences2.
   public Preferences2 getPreferences()
   {
      return preferences;
   }

   // Returns a binder on this node for the Preferences2 key.
   public Binder bindPreferences()
   {
      assert isBound();
      return new Binder(this, getRegistry().preferencesKey());
   }

   // Returns the currently bound instance of Lanes.
   public Lanes getLanesA()
   {
      return lanesA;
   }

   // Returns a binder on this node for the first Lanes key.
   public Binder bindLanesA()
   {
      assert isBound();
      return new Binder(this, getRegistry().lanesAKey());
   }

   // Returns the currently bound instance of Lanes.
   public Lanes getLanesB()
   {
      return lanesB;
   }

   // Returns a binder on this node for the second Lanes key.
   public Binder bindLanesB()
   {
      assert isBound();
      return new Binder(this, getRegistry().lanesBKey());
   }

   // Returns the currently bound instance of Lanes.
   public Lanes getLanesC()
   {
      return lanesC;
   }

   // Returns a binder on this node for the third Lanes key.
   public Binder bindLanesC()
   {
      assert isBound();
      return new Binder(this, getRegistry().lanesCKey());
   }

   // Returns the currently bound instance of Lanes.
   public Lanes getLanesD()
   {
      return lanesD;
   }

   // Returns a binder on this node for the fourth Lanes key.
   public Binder bindLanesD()
   {
      assert isBound();
      return new Binder(this, getRegistry().lanesDKey());
   }

   // Returns the currently bound instance of Selection.
   public Selection getSelection()
   {
      return selection;
   }

   // Returns a binder on this node for the Selection key.
   public Binder bindSelection()
   {
      assert isBound();
      return new Binder(this, getRegistry().selectionKey());
   }

   // Returns the currently bound instance of Cursor2.
   public Cursor2 getCursorA()
   {
      return cursorA;
   }

   // Returns a binder on this node for the first Cursor2 key.
   public Binder bindCursorA()
   {
      assert isBound();
      return new Binder(this, getRegistry().cursorAKey());
   }

   // Returns the currently bound instance of Cursor2.
   public Cursor2 getCursorB()
   {
      return cursorB;
   }

   // Returns a binder on this node for the second Cursor2 key.
   public Binder bindCursorB()
   {
      assert isBound();
      return new Binder(this, getRegistry().cursorBKey());
   }

   // Returns the currently bound instance of Metronome.
   public Metronome getMetronome()
   {
      return metronome;
   }

   // Returns a binder on this node for the Metronome key.
   public Binder bindMetronome()
   {
      assert isBound();
      return new Binder(this, getRegistry().metronomeKey());
   }

   // Returns the currently bound instance of Locator.
   public Locator getLocator()
   {
      return locator;
   }

   // Returns a binder on this node for the Locator key.
   public Binder bindLocator()
   {
      assert isBound();
      return new Binder(this, getRegistry().locatorKey());
   }

   // Returns the currently bound instance of Sync.
   public Sync getSync()
   {
      return sync;
   }

   // Returns a binder on this node for the Sync key.
   public Binder bindSync()
   {
      assert isBound();
      return new Binder(this, getRegistry().syncKey());
   }

   // Returns the currently bound instance of Project2.
   public Project2 getProject()
   {
      return project;
   }

   // Returns a binder on this node for the Project2 key.
   public Binder bindProject()
   {
      assert isBound();
      return new Binder(this, getRegistry().projectKey());
   }

   // Returns the currently bound instance of Mixer2.
   public Mixer2 getMixer()
   {
      return mixer;
   }

   // Returns a binder on this node for the Mixer2 key.
   public Binder bindMixer()
   {
      assert isBound();
      return new Binder(this, getRegistry().mixerKey());
   }

   // Returns the currently bound instance of Bindings.
   public Bindings getBindings()
   {
      return bindings;
   }

   // Returns a binder on this node for the Bindings key.
   public Binder bindBindings()
   {
      assert isBound();
      return new Binder(this, getRegistry().bindingsKey());
   }

   //======= END ACCESSORS =======

   //======= OVERRIDES =======

   @Override public SpecificTarget asSpecificTarget()
   {
      // All four identity overrides route through asDocument or getRegistry. They therefore depend
      // on the same Document cast and on the current global registry.
      return asDocument();
   }

   /**
    * The same registry object serves as both the node registry and the target registry.
    */
   @Override public NodeRegistry getNodeRegistry()
   {
      return getRegistry();
   }

   @Override public Target asTarget()
   {
      return asDocument();
   }

   @Override public TargetRegistry getTargetRegistry()
   {
      return getRegistry();
   }

   /**
    * Returns the result of registering this node through asDocument, not a field-by-field copy. No
    * new slots are created.
    */
   @Override public Object clone()
   {
      return asDocument();
   }
}
