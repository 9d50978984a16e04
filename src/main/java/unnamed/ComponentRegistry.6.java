/*
 * Builds one object of each of a long list of audio, editing, device and interface component types
 * as final fields of a ComponentRegistry, and hands them out through static getters. Each getter
 * calls getInstance() to find the registry and then reads one field of it, so callers never pass
 * the registry around. The fields declared here are final and filled in when the registry is
 * constructed. Every caller that goes through the same registry therefore gets the identical
 * component object, and state one caller puts into it is what every other caller sees. Nothing is
 * created lazily: constructing the registry creates every component declared here at once.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChannelStrip;
import com.drarovan.flt.document.core.master.device.DeviceBrowserState;
import com.drarovan.flt.document.core.master.device.DeviceChainModel;
import com.drarovan.flt.document.core.master.device.DeviceChains;
import com.drarovan.flt.document.core.master.device.DeviceContext;
import com.drarovan.flt.document.core.master.device.DeviceLayout;
import com.drarovan.flt.document.core.master.device.DeviceMeters;
import com.drarovan.flt.document.core.master.device.DeviceModulation;
import com.drarovan.flt.document.core.master.device.DeviceNesting;
import com.drarovan.flt.document.core.master.device.DeviceParameters;
import com.drarovan.flt.document.core.master.device.DevicePreview;
import com.drarovan.flt.document.core.master.device.DeviceProcessing;
import com.drarovan.flt.document.core.master.device.DeviceRouting;
import com.drarovan.flt.document.core.master.device.DeviceSidechain;
import com.drarovan.flt.document.core.master.device.DeviceSlotModel;
import com.drarovan.flt.document.core.master.device.DeviceState;
import com.drarovan.flt.document.core.master.device.DeviceVoices;
import com.drarovan.flt.document.core.master.device.Icons;
import com.drarovan.flt.document.core.master.device.NoteGrid;
import com.drarovan.flt.document.core.master.device.PanState;

/**
 * Holds one instance of each component and gives static access to them
 * through the shared registry instance.
 */
public class ComponentRegistry extends ModuleBase {

    /**
     * Static, so one reference is shared by the whole class rather than held per object. The
     * getters never read this field directly; each one goes through getInstance() instead.
     */
    private static ComponentRegistry instance;

    /**
     * Each field initializer in this block runs when a registry object is constructed, after
     * ModuleBase's constructor has returned, in the top-to-bottom order written here. A
     * component's constructor therefore runs after the constructors of every component declared
     * above it, and moving a line changes that order. Because the fields are final, a registry
     * keeps the same component object for its whole life. Changing a component means changing that
     * object's own state, never assigning a new object to the field.
     */
    private final EventBus eventBus = new EventBus();
    private final TrackList trackList = new TrackList();
    private final MixerState mixerState = new MixerState();
    private final TransportModel transportModel = new TransportModel();
    private final ParameterBank parameterBank = new ParameterBank();
    private final SelectionModel selectionModel = new SelectionModel();
    /**
     * DeviceChainModel, NoteGrid, ChannelStrip, PanState, DeviceContext and Icons are the types
     * imported from the master.device package among the fields declared in this block. The other
     * device imports are used as return types of getters further down.
     */
    private final DeviceChainModel deviceChainModel = new DeviceChainModel();
    private final ClipStore clipStore = new ClipStore();
    private final NoteGrid noteGrid = new NoteGrid();
    private final AutomationLane automationLane = new AutomationLane();
    private final ModulatorPool modulatorPool = new ModulatorPool();
    private final GrooveEngine grooveEngine = new GrooveEngine();
    private final SampleCache sampleCache = new SampleCache();
    private final ScenePool scenePool = new ScenePool();
    private final UndoStack undoStack = new UndoStack();
    private final ThemeSet themeSet = new ThemeSet();
    private final ShortcutMap shortcutMap = new ShortcutMap();
    private final LayoutStore layoutStore = new LayoutStore();
    private final ChannelStrip channelStrip = new ChannelStrip();
    private final WarpMarkers warpMarkers = new WarpMarkers();
    private final TempoMap tempoMap = new TempoMap();
    private final LoopRegion loopRegion = new LoopRegion();
    private final FxChain fxChain = new FxChain();
    private final MidiMapper midiMapper = new MidiMapper();
    private final OscRouter oscRouter = new OscRouter();
    private final KeyBindings keyBindings = new KeyBindings();
    private final PluginHost pluginHost = new PluginHost();
    private final AudioPool audioPool = new AudioPool();
    private final PanState panState = new PanState();
    private final ClipSlots clipSlots = new ClipSlots();
    private final Recorder recorder = new Recorder();
    private final Metronome metronome = new Metronome();
    private final Looper looper = new Looper();
    private final Sidechain sidechain = new Sidechain();
    private final Arranger arranger = new Arranger();
    private final Groups groups = new Groups();
    private final Macros macros = new Macros();
    private final Lanes lanes = new Lanes();
    private final Project project = new Project();
    private final Render render = new Render();
    private final Export export = new Export();
    private final ImportState importState = new ImportState();
    /**
     * Preferences is not imported, so this field is not java.util.prefs.Preferences. Likewise,
     * Cursor, Logger and Paths below are not the java.awt, java.util.logging and java.nio.file
     * classes of those names. Each of these names refers to a type visible from package unnamed.
     */
    private final Preferences preferences = new Preferences();
    private final Locator locator = new Locator();
    private final Sync sync = new Sync();
    private final Tuner tuner = new Tuner();
    private final Wavetable wavetable = new Wavetable();
    private final Sampler sampler = new Sampler();
    private final Envelopes envelopes = new Envelopes();
    private final Quantizer quantizer = new Quantizer();
    private final Swing swing = new Swing();
    private final Clock clock = new Clock();
    private final DeviceContext deviceContext = new DeviceContext();
    private final Browser browser = new Browser();
    private final Favorites favorites = new Favorites();
    private final Tags tags = new Tags();
    private final Presets presets = new Presets();
    private final Devices devices = new Devices();
    private final Sends sends = new Sends();
    private final Returns returns = new Returns();
    private final Markers markers = new Markers();
    private final Clips clips = new Clips();
    private final Tracks tracks = new Tracks();
    private final Volume volume = new Volume();
    private final Stereo stereo = new Stereo();
    private final Midi midi = new Midi();
    private final Audio audio = new Audio();
    private final Notes notes = new Notes();
    private final Grid grid = new Grid();
    private final Cursor cursor = new Cursor();
    private final Keyboard keyboard = new Keyboard();
    private final Zoom zoom = new Zoom();
    private final Scroll scroll = new Scroll();
    private final Colors colors = new Colors();
    private final Fonts fonts = new Fonts();
    private final Icons icons = new Icons();
    private final Dialogs dialogs = new Dialogs();
    private final Notifications notifications = new Notifications();
    private final Hotkeys hotkeys = new Hotkeys();
    private final Tooltips tooltips = new Tooltips();
    private final Accessibility accessibility = new Accessibility();
    private final Licensing licensing = new Licensing();
    private final Updates updates = new Updates();
    private final Cache cache = new Cache();
    /**
     * Like every field in this block, this Logger is created together with the registry. It
     * therefore already exists before any getter can return it, and all callers of getLogger()
     * through the same registry share the one object.
     */
    private final Logger logger = new Logger();
    private final Timeline timeline = new Timeline();
    private final Waveforms waveforms = new Waveforms();
    private final Plugins plugins = new Plugins();
    private final Sessions sessions = new Sessions();
    private final Backups backups = new Backups();
    private final Paths paths = new Paths();
    private final Locales locales = new Locales();
    private final Profiles profiles = new Profiles();
    private final Defaults defaults = new Defaults();
    private final Shares shares = new Shares();
    private final Network network = new Network();
    private final Storage storage = new Storage();
    private final Scripts scripts = new Scripts();
    private final Assets assets = new Assets();
    private final Patterns patterns = new Patterns();
    private final Chords chords = new Chords();
    private final Scales scales = new Scales();
    private final Drums drums = new Drums();
    private final Recents recents = new Recents();
    private final Counters counters = new Counters();
    private final Metrics metrics = new Metrics();
    private final NoteEventSetup noteEventSetup = new NoteEventSetup();
    private final Toasts toasts = new Toasts();

    /**
     * Every getter is a single static expression: call getInstance(), then read one private field
     * of the object it returns. getInstance() is called from a static method with no receiver, so
     * it must itself be static, declared here or inherited from ModuleBase. Its result must be
     * typed as ComponentRegistry, or the private field could not be read through it. The getter
     * keeps no state of its own and creates nothing. If getInstance() returns null, reading the
     * field throws NullPointerException.
     */
    public static EventBus getEventBus() { return getInstance().eventBus; }
    public static TrackList getTrackList() { return getInstance().trackList; }
    public static MixerState getMixerState() { return getInstance().mixerState; }
    public static TransportModel getTransportModel() { return getInstance().transportModel; }
    public static ParameterBank getParameterBank() { return getInstance().parameterBank; }
    public static SelectionModel getSelectionModel() { return getInstance().selectionModel; }
    /**
     * DeviceChainModel comes from the imported device package. The object returned is the one
     * built by the field initializer above, so changes made through it are visible to every other
     * caller of this getter on the same registry.
     */
    public static DeviceChainModel getDeviceChainModel() { return getInstance().deviceChainModel; }
    public static ClipStore getClipStore() { return getInstance().clipStore; }
    public static NoteGrid getNoteGrid() { return getInstance().noteGrid; }
    public static AutomationLane getAutomationLane() { return getInstance().automationLane; }
    public static ModulatorPool getModulatorPool() { return getInstance().modulatorPool; }
    public static GrooveEngine getGrooveEngine() { return getInstance().grooveEngine; }
    public static SampleCache getSampleCache() { return getInstance().sampleCache; }
    public static ScenePool getScenePool() { return getInstance().scenePool; }
    public static UndoStack getUndoStack() { return getInstance().undoStack; }
    public static ThemeSet getThemeSet() { return getInstance().themeSet; }
    public static ShortcutMap getShortcutMap() { return getInstance().shortcutMap; }
    public static LayoutStore getLayoutStore() { return getInstance().layoutStore; }
    /**
     * ChannelStrip, like DeviceChainModel and NoteGrid above, is a device-package type returned
     * from a field that was created together with the registry.
     */
    public static ChannelStrip getChannelStrip() { return getInstance().channelStrip; }
    public static WarpMarkers getWarpMarkers() { return getInstance().warpMarkers; }
    public static TempoMap getTempoMap() { return getInstance().tempoMap; }
    public static LoopRegion getLoopRegion() { return getInstance().loopRegion; }
    public static FxChain getFxChain() { return getInstance().fxChain; }
    public static MidiMapper getMidiMapper() { return getInstance().midiMapper; }
    public static OscRouter getOscRouter() { return getInstance().oscRouter; }
    public static KeyBindings getKeyBindings() { return getInstance().keyBindings; }
    public static PluginHost getPluginHost() { return getInstance().pluginHost; }
    public static AudioPool getAudioPool() { return getInstance().audioPool; }
    /**
     * PanState is another device-package type. Its getter works the same way as those for the
     * unimported component types: it goes through getInstance() and then reads the field.
     */
    public static PanState getPanState() { return getInstance().panState; }
    public static ClipSlots getClipSlots() { return getInstance().clipSlots; }
    public static Recorder getRecorder() { return getInstance().recorder; }
    public static Metronome getMetronome() { return getInstance().metronome; }
    public static Looper getLooper() { return getInstance().looper; }
    public static Sidechain getSidechain() { return getInstance().sidechain; }
    public static Arranger getArranger() { return getInstance().arranger; }
    public static Groups getGroups() { return getInstance().groups; }
    public static Macros getMacros() { return getInstance().macros; }
    public static Lanes getLanes() { return getInstance().lanes; }
    /**
     * Each call goes through getInstance() again. A caller that stores the returned Project keeps
     * the object from whatever registry getInstance() returned at that moment. A caller that calls
     * the getter again later gets the field of whatever registry getInstance() returns then.
     */
    public static Project getProject() { return getInstance().project; }
    public static Render getRender() { return getInstance().render; }
    public static Export getExport() { return getInstance().export; }
    public static ImportState getImportState() { return getInstance().importState; }
    public static Preferences getPreferences() { return getInstance().preferences; }
    public static Locator getLocator() { return getInstance().locator; }
    public static Sync getSync() { return getInstance().sync; }
    public static Tuner getTuner() { return getInstance().tuner; }
    public static Wavetable getWavetable() { return getInstance().wavetable; }
    public static Sampler getSampler() { return getInstance().sampler; }
    public static Envelopes getEnvelopes() { return getInstance().envelopes; }
    public static Quantizer getQuantizer() { return getInstance().quantizer; }
    public static Swing getSwing() { return getInstance().swing; }
    public static Clock getClock() { return getInstance().clock; }
    public static Browser getBrowser() { return getInstance().browser; }
    public static Favorites getFavorites() { return getInstance().favorites; }
    public static Tags getTags() { return getInstance().tags; }
    public static Presets getPresets() { return getInstance().presets; }
    public static Devices getDevices() { return getInstance().devices; }
    public static Sends getSends() { return getInstance().sends; }
    public static Returns getReturns() { return getInstance().returns; }
    public static Markers getMarkers() { return getInstance().markers; }
    public static Clips getClips() { return getInstance().clips; }
    public static Tracks getTracks() { return getInstance().tracks; }
    public static Volume getVolume() { return getInstance().volume; }
    public static Stereo getStereo() { return getInstance().stereo; }
    public static Midi getMidi() { return getInstance().midi; }
    public static Audio getAudio() { return getInstance().audio; }
    public static Notes getNotes() { return getInstance().notes; }
    public static Grid getGrid() { return getInstance().grid; }
    public static Cursor getCursor() { return getInstance().cursor; }
    public static Keyboard getKeyboard() { return getInstance().keyboard; }
    public static Zoom getZoom() { return getInstance().zoom; }
    public static Scroll getScroll() { return getInstance().scroll; }
    public static Colors getColors() { return getInstance().colors; }
    public static Fonts getFonts() { return getInstance().fonts; }
    /**
     * Icons is the last device-package type among the fields declared in the block above. As with
     * the others, the getter returns that one field unchanged.
     */
    public static Icons getIcons() { return getInstance().icons; }
    public static Dialogs getDialogs() { return getInstance().dialogs; }
    public static Notifications getNotifications() { return getInstance().notifications; }
    public static Hotkeys getHotkeys() { return getInstance().hotkeys; }
    public static Tooltips getTooltips() { return getInstance().tooltips; }
    public static Accessibility getAccessibility() { return getInstance().accessibility; }
    public static Licensing getLicensing() { return getInstance().licensing; }
    public static Updates getUpdates() { return getInstance().updates; }
    public static Cache getCache() { return getInstance().cache; }
    /**
     * Returns the registry's own Logger type, not a java.util.logging logger. Code that needs the
     * JDK class must name it fully or import it, and must not use this getter for it.
     */
    public static Logger getLogger() { return getInstance().logger; }
    public static Timeline getTimeline() { return getInstance().timeline; }
    public static Waveforms getWaveforms() { return getInstance().waveforms; }
    public static Plugins getPlugins() { return getInstance().plugins; }
    public static Sessions getSessions() { return getInstance().sessions; }
    public static Backups getBackups() { return getInstance().backups; }
    public static Paths getPaths() { return getInstance().paths; }
    public static Locales getLocales() { return getInstance().locales; }
    public static Profiles getProfiles() { return getInstance().profiles; }
    public static Defaults getDefaults() { return getInstance().defaults; }
    public static Shares getShares() { return getInstance().shares; }
    public static Network getNetwork() { return getInstance().network; }
    public static Storage getStorage() { return getInstance().storage; }
    public static Scripts getScripts() { return getInstance().scripts; }
    public static Assets getAssets() { return getInstance().assets; }
    public static Patterns getPatterns() { return getInstance().patterns; }
    public static Chords getChords() { return getInstance().chords; }
    public static Scales getScales() { return getInstance().scales; }
    public static Drums getDrums() { return getInstance().drums; }
    public static Recents getRecents() { return getInstance().recents; }
    public static Counters getCounters() { return getInstance().counters; }
    public static Metrics getMetrics() { return getInstance().metrics; }
    public static NoteEventSetup getNoteEventSetup() { return getInstance().noteEventSetup; }
    public static Toasts getToasts() { return getInstance().toasts; }
    /**
     * From here on, the getters keep the same form. Each returns a field named after its type, in
     * lower camel case, from the registry that getInstance() returns.
     */
    public static ArpeggiatorState getArpeggiatorState() { return getInstance().arpeggiatorState; }
    public static ChordTrackModel getChordTrackModel() { return getInstance().chordTrackModel; }
    public static GrooveTemplates getGrooveTemplates() { return getInstance().grooveTemplates; }
    public static CrossfaderState getCrossfaderState() { return getInstance().crossfaderState; }
    public static HarmonizerState getHarmonizerState() { return getInstance().harmonizerState; }
    public static VelocityCurve getVelocityCurve() { return getInstance().velocityCurve; }
    public static SignalMeter getSignalMeter() { return getInstance().signalMeter; }
    public static PeakHold getPeakHold() { return getInstance().peakHold; }
    public static LatencyCompensation getLatencyCompensation() { return getInstance().latencyCompensation; }
    public static BufferSettings getBufferSettings() { return getInstance().bufferSettings; }
    /**
     * DeviceSlotModel is imported from the device package. Its getter differs from the others only
     * in where its return type is declared.
     */
    public static DeviceSlotModel getDeviceSlotModel() { return getInstance().deviceSlotModel; }
    public static ExpressionMapper getExpressionMapper() { return getInstance().expressionMapper; }
    public static PitchBendState getPitchBendState() { return getInstance().pitchBendState; }
    public static AftertouchState getAftertouchState() { return getInstance().aftertouchState; }
    public static SustainPedal getSustainPedal() { return getInstance().sustainPedal; }
    public static CcLearn getCcLearn() { return getInstance().ccLearn; }
    public static ControllerSurface getControllerSurface() { return getInstance().controllerSurface; }
    public static FaderBank getFaderBank() { return getInstance().faderBank; }
    public static KnobBank getKnobBank() { return getInstance().knobBank; }
    public static PadGrid getPadGrid() { return getInstance().padGrid; }
    public static PatternChain getPatternChain() { return getInstance().patternChain; }
    public static SongStructure getSongStructure() { return getInstance().songStructure; }
    public static SectionMarkers getSectionMarkers() { return getInstance().sectionMarkers; }
    public static TimeSignature getTimeSignature() { return getInstance().timeSignature; }
    public static KeySignature getKeySignature() { return getInstance().keySignature; }
    public static BarRuler getBarRuler() { return getInstance().barRuler; }
    public static BeatGrid getBeatGrid() { return getInstance().beatGrid; }
    public static TransientDetector getTransientDetector() { return getInstance().transientDetector; }
    public static SliceMap getSliceMap() { return getInstance().sliceMap; }
    public static StretchSettings getStretchSettings() { return getInstance().stretchSettings; }
    public static PitchShifter getPitchShifter() { return getInstance().pitchShifter; }
    public static FormantShift getFormantShift() { return getInstance().formantShift; }
    public static GainStaging getGainStaging() { return getInstance().gainStaging; }
    public static HeadroomMeter getHeadroomMeter() { return getInstance().headroomMeter; }
    public static LimiterState getLimiterState() { return getInstance().limiterState; }
    public static CompressorState getCompressorState() { return getInstance().compressorState; }
    public static GateState getGateState() { return getInstance().gateState; }
    public static ExpanderState getExpanderState() { return getInstance().expanderState; }
    public static EqualizerState getEqualizerState() { return getInstance().equalizerState; }
    public static FilterBank getFilterBank() { return getInstance().filterBank; }
    public static ResonanceControl getResonanceControl() { return getInstance().resonanceControl; }
    public static CutoffControl getCutoffControl() { return getInstance().cutoffControl; }
    public static LfoPool getLfoPool() { return getInstance().lfoPool; }
    /**
     * DeviceModulation is a device-package type placed here among the modulation getters. It is
     * read through getInstance() exactly like the LfoPool and StepModulator getters around it.
     */
    public static DeviceModulation getDeviceModulation() { return getInstance().deviceModulation; }
    public static StepModulator getStepModulator() { return getInstance().stepModulator; }
    public static RandomModulator getRandomModulator() { return getInstance().randomModulator; }
    public static EnvelopeFollower getEnvelopeFollower() { return getInstance().envelopeFollower; }
    public static NoteFilter getNoteFilter() { return getInstance().noteFilter; }
    public static NoteLength getNoteLength() { return getInstance().noteLength; }
    public static NoteRepeat getNoteRepeat() { return getInstance().noteRepeat; }
    public static NoteEcho getNoteEcho() { return getInstance().noteEcho; }
    public static ChordDetector getChordDetector() { return getInstance().chordDetector; }
    public static ScaleQuantizer getScaleQuantizer() { return getInstance().scaleQuantizer; }
    public static TransposeState getTransposeState() { return getInstance().transposeState; }
    public static OctaveShift getOctaveShift() { return getInstance().octaveShift; }
    public static MicroPitch getMicroPitch() { return getInstance().microPitch; }
    public static TuningTable getTuningTable() { return getInstance().tuningTable; }
    public static VoiceAllocator getVoiceAllocator() { return getInstance().voiceAllocator; }
    public static VoiceStack getVoiceStack() { return getInstance().voiceStack; }
    public static Polyphony getPolyphony() { return getInstance().polyphony; }
    /**
     * DeviceVoices is a device-package type returned next to the voice-related getters. The result
     * is whatever object the registry's field holds.
     */
    public static DeviceVoices getDeviceVoices() { return getInstance().deviceVoices; }
    public static Unison getUnison() { return getInstance().unison; }
    public static Detune getDetune() { return getInstance().detune; }
    public static Spread getSpread() { return getInstance().spread; }
    /**
     * DeviceRouting and DeviceSidechain below are device-package types mixed in with the input and
     * output getters. Each still resolves through getInstance() on every call.
     */
    public static DeviceRouting getDeviceRouting() { return getInstance().deviceRouting; }
    public static AudioInputs getAudioInputs() { return getInstance().audioInputs; }
    public static AudioOutputs getAudioOutputs() { return getInstance().audioOutputs; }
    public static DeviceSidechain getDeviceSidechain() { return getInstance().deviceSidechain; }
    public static MidiInputs getMidiInputs() { return getInstance().midiInputs; }
    public static MidiOutputs getMidiOutputs() { return getInstance().midiOutputs; }
    public static ClockSource getClockSource() { return getInstance().clockSource; }
    public static ClockOutput getClockOutput() { return getInstance().clockOutput; }
    public static SyncOffset getSyncOffset() { return getInstance().syncOffset; }
    public static CountIn getCountIn() { return getInstance().countIn; }
    public static PreRoll getPreRoll() { return getInstance().preRoll; }
    public static PostRoll getPostRoll() { return getInstance().postRoll; }
    public static PunchRange getPunchRange() { return getInstance().punchRange; }
    public static TakeLanes getTakeLanes() { return getInstance().takeLanes; }
    public static CompTakes getCompTakes() { return getInstance().compTakes; }
    public static CrossfadeSettings getCrossfadeSettings() { return getInstance().crossfadeSettings; }
    public static FadeCurves getFadeCurves() { return getInstance().fadeCurves; }
    public static ClipLauncher getClipLauncher() { return getInstance().clipLauncher; }
    public static LaunchQuantization getLaunchQuantization() { return getInstance().launchQuantization; }
    public static FollowActions getFollowActions() { return getInstance().followActions; }
    public static SceneLauncher getSceneLauncher() { return getInstance().sceneLauncher; }
    public static ClipColors getClipColors() { return getInstance().clipColors; }
    public static TrackColors getTrackColors() { return getInstance().trackColors; }
    public static TrackHeights getTrackHeights() { return getInstance().trackHeights; }
    /**
     * DeviceLayout comes from the device package. PanelLayout on the next line is not imported, so
     * the two types are resolved from different places despite their similar roles.
     */
    public static DeviceLayout getDeviceLayout() { return getInstance().deviceLayout; }
    public static PanelLayout getPanelLayout() { return getInstance().panelLayout; }
    public static Inspector getInspector() { return getInstance().inspector; }
    public static DetailEditor getDetailEditor() { return getInstance().detailEditor; }
    public static PianoRoll getPianoRoll() { return getInstance().pianoRoll; }
    public static DrumEditor getDrumEditor() { return getInstance().drumEditor; }
    public static AudioEditor getAudioEditor() { return getInstance().audioEditor; }
    public static AutomationEditor getAutomationEditor() { return getInstance().automationEditor; }
    public static MixerView getMixerView() { return getInstance().mixerView; }
    public static ArrangerView getArrangerView() { return getInstance().arrangerView; }
    public static LauncherView getLauncherView() { return getInstance().launcherView; }
    public static Overview getOverview() { return getInstance().overview; }
    public static Minimap getMinimap() { return getInstance().minimap; }
    public static SplitView getSplitView() { return getInstance().splitView; }
    public static WindowState getWindowState() { return getInstance().windowState; }
    public static DockState getDockState() { return getInstance().dockState; }
    public static TabState getTabState() { return getInstance().tabState; }
    /**
     * DeviceBrowserState is a device-package type. Every call returns the one field of the current
     * registry, so search and browsing getters nearby share nothing with it except that registry.
     */
    public static DeviceBrowserState getDeviceBrowserState() { return getInstance().deviceBrowserState; }
    public static SearchIndex getSearchIndex() { return getInstance().searchIndex; }
    public static SearchResults getSearchResults() { return getInstance().searchResults; }
    public static SoundCollections getSoundCollections() { return getInstance().soundCollections; }
    public static SoundPacks getSoundPacks() { return getInstance().soundPacks; }
    public static Previewer getPreviewer() { return getInstance().previewer; }
    /**
     * DevicePreview is imported from the device package and sits between the Previewer and
     * Auditioner getters. All three follow the same read-one-field pattern.
     */
    public static DevicePreview getDevicePreview() { return getInstance().devicePreview; }
    public static Auditioner getAuditioner() { return getInstance().auditioner; }
    public static DragState getDragState() { return getInstance().dragState; }
    public static DropTargets getDropTargets() { return getInstance().dropTargets; }
    public static ClipboardState getClipboardState() { return getInstance().clipboardState; }
    public static EditHistory getEditHistory() { return getInstance().editHistory; }
    public static CommandPalette getCommandPalette() { return getInstance().commandPalette; }
    public static ActionRegistry getActionRegistry() { return getInstance().actionRegistry; }
    public static MenuModel getMenuModel() { return getInstance().menuModel; }
    public static ContextMenus getContextMenus() { return getInstance().contextMenus; }
    public static StatusBar getStatusBar() { return getInstance().statusBar; }
    public static ProgressState getProgressState() { return getInstance().progressState; }
    public static TaskQueue getTaskQueue() { return getInstance().taskQueue; }
    public static WorkerPool getWorkerPool() { return getInstance().workerPool; }
    public static AnalysisQueue getAnalysisQueue() { return getInstance().analysisQueue; }
    public static WaveformRenderer getWaveformRenderer() { return getInstance().waveformRenderer; }
    public static SpectrumView getSpectrumView() { return getInstance().spectrumView; }
    public static Oscilloscope getOscilloscope() { return getInstance().oscilloscope; }
    public static LevelMeters getLevelMeters() { return getInstance().levelMeters; }
    public static LoudnessMeter getLoudnessMeter() { return getInstance().loudnessMeter; }
    /**
     * DeviceMeters and DeviceParameters on the next line are both imported device-package types.
     * Like every getter here, each returns a field of the registry that getInstance() resolves.
     */
    public static DeviceMeters getDeviceMeters() { return getInstance().deviceMeters; }
    public static DeviceParameters getDeviceParameters() { return getInstance().deviceParameters; }
    public static ParameterPages getParameterPages() { return getInstance().parameterPages; }
    public static RemoteControls getRemoteControls() { return getInstance().remoteControls; }
    public static ControllerScripts getControllerScripts() { return getInstance().controllerScripts; }
    public static HardwareMappings getHardwareMappings() { return getInstance().hardwareMappings; }
    public static InputDevices getInputDevices() { return getInstance().inputDevices; }
    public static OutputDevices getOutputDevices() { return getInstance().outputDevices; }
    public static AudioEngine getAudioEngine() { return getInstance().audioEngine; }
    public static EngineState getEngineState() { return getInstance().engineState; }
    /**
     * DeviceProcessing is a device-package type among the engine getters. Holding its result
     * across calls keeps the object of the registry that was current when it was fetched.
     */
    public static DeviceProcessing getDeviceProcessing() { return getInstance().deviceProcessing; }
    public static SampleRate getSampleRate() { return getInstance().sampleRate; }
    public static BlockSize getBlockSize() { return getInstance().blockSize; }
    public static CpuMeter getCpuMeter() { return getInstance().cpuMeter; }
    public static DiskMeter getDiskMeter() { return getInstance().diskMeter; }
    public static MemoryMeter getMemoryMeter() { return getInstance().memoryMeter; }
    /**
     * DeviceState is imported from the device package. Its getter returns the registry's field as
     * is, without creating or copying anything.
     */
    public static DeviceState getDeviceState() { return getInstance().deviceState; }
    public static Bounce getBounce() { return getInstance().bounce; }
    public static Freeze getFreeze() { return getInstance().freeze; }
    public static Consolidate getConsolidate() { return getInstance().consolidate; }
    public static Reverse getReverse() { return getInstance().reverse; }
    public static Normalize getNormalize() { return getInstance().normalize; }
    public static GainEnvelope getGainEnvelope() { return getInstance().gainEnvelope; }
    public static ClipGain getClipGain() { return getInstance().clipGain; }
    /**
     * DeviceNesting and DeviceChains two lines below are the last device-package imports used in
     * this class. Both are read through getInstance() like the rest.
     */
    public static DeviceNesting getDeviceNesting() { return getInstance().deviceNesting; }
    public static LayerStack getLayerStack() { return getInstance().layerStack; }
    public static DeviceChains getDeviceChains() { return getInstance().deviceChains; }
    public static SplitRanges getSplitRanges() { return getInstance().splitRanges; }
    public static KeyZones getKeyZones() { return getInstance().keyZones; }
    public static VelocityZones getVelocityZones() { return getInstance().velocityZones; }
    public static RoundRobin getRoundRobin() { return getInstance().roundRobin; }
    public static SampleZones getSampleZones() { return getInstance().sampleZones; }
    public static RootKey getRootKey() { return getInstance().rootKey; }
    public static LoopPoints getLoopPoints() { return getInstance().loopPoints; }
    public static StartOffset getStartOffset() { return getInstance().startOffset; }
    public static ChokeGroups getChokeGroups() { return getInstance().chokeGroups; }
    public static MuteGroups getMuteGroups() { return getInstance().muteGroups; }
    public static SoloState getSoloState() { return getInstance().soloState; }
    /**
     * ArmState ends the list of getters. A new component needs both a field of the registry and a
     * getter of this same form. The getter's declared return type must accept the field's type, or
     * the class does not compile.
     */
    public static ArmState getArmState() { return getInstance().armState; }
}
