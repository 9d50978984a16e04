/*
 * Builds one object of each listed component type as a final field whenever a registry is
 * constructed, and exposes these objects through public static getters. Code anywhere can then
 * reach a component without holding a reference to the registry. Every getter calls getInstance()
 * and reads one field of the object it returns, so callers see the components of whichever
 * registry that method hands back at the moment of the call. No getter creates, replaces or checks
 * anything. The private static instance field at the bottom is the class-level slot for the shared
 * registry object.
 */
package unnamed;

// Static registry for cross-component access
public class ComponentRegistry extends ModuleBase {
    /**
     * The type is written with its full package name because the file has no imports. Unqualified
     * types such as TrackList resolve to package unnamed (or java.lang). The qualified types come
     * from a different package, so a same-named class in unnamed would not replace this one.
     */
    private final com.drarovan.flt.document.core.master.device.ClipLauncher clipLauncher = new com.drarovan.flt.document.core.master.device.ClipLauncher();
    /**
     * Field initializers run in declaration order, and only after the ModuleBase constructor has
     * returned. Code reached from ModuleBase's constructor therefore sees every component field of
     * this class still null. The first field set is the one above; the last is tutorialOverlay at
     * the end of the list.
     */
    private final TrackList trackList = new TrackList();
    /**
     * Each field is final, so a given registry keeps the same component object for its whole life,
     * and its getter always hands back that one object. final fixes only the reference. State
     * inside the component can still change, and every caller holding it sees the change.
     */
    private final MixerChannels mixerChannels = new MixerChannels();
    /**
     * If any component constructor throws, the exception leaves the registry constructor and no
     * registry is produced. Moving a field up or down changes which component constructors have
     * already run when each initializer executes.
     */
    private final TransportControls transportControls = new TransportControls();
    private final AutomationLanes automationLanes = new AutomationLanes();
    private final GridRenderer gridRenderer = new GridRenderer();
    private final KeyboardMapper keyboardMapper = new KeyboardMapper();
    private final MidiRouter midiRouter = new MidiRouter();
    private final AudioEngine audioEngine = new AudioEngine();
    private final UndoHistory undoHistory = new UndoHistory();
    /**
     * Each initializer calls a no-argument constructor. No component receives the registry or
     * another component as an argument, so any link between components has to be made through the
     * static getters or by other code.
     */
    private final com.drarovan.flt.document.core.master.device.SampleLibrary sampleLibrary = new com.drarovan.flt.document.core.master.device.SampleLibrary();
    private final PluginHost pluginHost = new PluginHost();
    private final RecordingState recordingState = new RecordingState();
    private final MeterModel meterModel = new MeterModel();
    private final ClipboardManager clipboardManager = new ClipboardManager();
    private final ScrollController scrollController = new ScrollController();
    private final ProjectMetadata projectMetadata = new ProjectMetadata();
    private final WaveformCache waveformCache = new WaveformCache();
    private final TempoTracker tempoTracker = new TempoTracker();
    private final LoopRegion loopRegion = new LoopRegion();
    private final MarkerSet markerSet = new MarkerSet();
    private final ColorPalette colorPalette = new ColorPalette();
    private final NotificationBus notificationBus = new NotificationBus();
    private final WorkspaceLayout workspaceLayout = new WorkspaceLayout();
    /**
     * Components are created eagerly. Constructing one registry builds every listed component at
     * once, whether or not its getter is ever called. Two registries would hold two entirely
     * separate sets of components.
     */
    private final SelectionModel selectionModel = new SelectionModel();
    private final GroupTracks groupTracks = new GroupTracks();
    private final TempoMap tempoMap = new TempoMap();
    private final com.drarovan.flt.document.core.master.device.GainCurve gainCurve = new com.drarovan.flt.document.core.master.device.GainCurve();
    private final SignalRouter signalRouter = new SignalRouter();
    private final WireConnector wireConnector = new WireConnector();
    private final com.drarovan.flt.document.core.master.device.LfoBank lfoBank = new com.drarovan.flt.document.core.master.device.LfoBank();
    private final StepSequencer stepSequencer = new StepSequencer();
    private final ArrangementView arrangementView = new ArrangementView();
    private final com.drarovan.flt.document.core.master.device.ModulationMatrix modulationMatrix = new com.drarovan.flt.document.core.master.device.ModulationMatrix();
    private final HotkeyBindings hotkeyBindings = new HotkeyBindings();
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final MacroControls macroControls = new MacroControls();
    private final EnvelopeEditor envelopeEditor = new EnvelopeEditor();
    private final com.drarovan.flt.document.core.master.device.DropZone dropZone = new com.drarovan.flt.document.core.master.device.DropZone();
    private final FileWatcher fileWatcher = new FileWatcher();
    private final SidechainRouting sidechainRouting = new SidechainRouting();
    private final PitchShifter pitchShifter = new PitchShifter();
    private final com.drarovan.flt.document.core.master.device.PluginSlots pluginSlots = new com.drarovan.flt.document.core.master.device.PluginSlots();
    private final PresetStore presetStore = new PresetStore();
    private final BankSelector bankSelector = new BankSelector();
    private final NoteRepeater noteRepeater = new NoteRepeater();
    private final com.drarovan.flt.document.core.master.device.TransposeEngine transposeEngine = new com.drarovan.flt.document.core.master.device.TransposeEngine();
    private final OfflineRenderer offlineRenderer = new OfflineRenderer();
    private final ExportQueue exportQueue = new ExportQueue();
    private final ImportQueue importQueue = new ImportQueue();
    private final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
    private final ChordDetector chordDetector = new ChordDetector();
    private final com.drarovan.flt.document.core.master.device.QuantizeSettings quantizeSettings = new com.drarovan.flt.document.core.master.device.QuantizeSettings();
    private final SwingGroove swingGroove = new SwingGroove();
    private final LatencyCompensator latencyCompensator = new LatencyCompensator();
    private final ClockSource clockSource = new ClockSource();
    private final SyncMonitor syncMonitor = new SyncMonitor();
    private final DeviceChain deviceChain = new DeviceChain();
    private final RoutingMatrix routingMatrix = new RoutingMatrix();
    private final ClipSlots clipSlots = new ClipSlots();
    private final SceneManager sceneManager = new SceneManager();
    private final TimelineRuler timelineRuler = new TimelineRuler();
    private final LoopBrace loopBrace = new LoopBrace();
    private final TrackHeaders trackHeaders = new TrackHeaders();
    private final ZoomController zoomController = new ZoomController();
    private final PanScroller panScroller = new PanScroller();
    private final LanePanel lanePanel = new LanePanel();
    private final InspectorPane inspectorPane = new InspectorPane();
    private final TooltipHelper tooltipHelper = new TooltipHelper();
    private final ContextMenu contextMenu = new ContextMenu();
    private final DialogFactory dialogFactory = new DialogFactory();
    private final KeyMapping keyMapping = new KeyMapping();
    private final TouchSurface touchSurface = new TouchSurface();
    private final OscBridge oscBridge = new OscBridge();
    private final HardwareLinks hardwareLinks = new HardwareLinks();
    /**
     * With no import, Preferences names a class in package unnamed, not
     * java.util.prefs.Preferences. A single-type import of the latter would shadow the package
     * class, and this field and its getter would then refer to a different type.
     */
    private final Preferences preferences = new Preferences();
    private final LicenseChecker licenseChecker = new LicenseChecker();
    private final UpdateChecker updateChecker = new UpdateChecker();
    private final CrashReporter crashReporter = new CrashReporter();
    private final com.drarovan.flt.document.core.master.device.Telemetry telemetry = new com.drarovan.flt.document.core.master.device.Telemetry();
    private final FileDialogs fileDialogs = new FileDialogs();
    private final ProjectBrowser projectBrowser = new ProjectBrowser();
    private final SampleBrowser sampleBrowser = new SampleBrowser();
    private final PluginBrowser pluginBrowser = new PluginBrowser();
    private final PresetBrowser presetBrowser = new PresetBrowser();
    private final UserProfile userProfile = new UserProfile();
    private final com.drarovan.flt.document.core.master.device.LocaleStrings localeStrings = new com.drarovan.flt.document.core.master.device.LocaleStrings();
    private final ThemeManager themeManager = new ThemeManager();
    private final FontRegistry fontRegistry = new FontRegistry();
    private final IconLibrary iconLibrary = new IconLibrary();
    private final KeyboardShortcuts keyboardShortcuts = new KeyboardShortcuts();
    private final DragDropHandler dragDropHandler = new DragDropHandler();
    private final PasteHandler pasteHandler = new PasteHandler();
    private final AutosaveTimer autosaveTimer = new AutosaveTimer();
    private final BackupManager backupManager = new BackupManager();
    private final StatusBar statusBar = new StatusBar();
    private final InfoPanel infoPanel = new InfoPanel();
    private final HelpSystem helpSystem = new HelpSystem();
    /**
     * This is the last initializer to run. Once it returns, construction is complete and every
     * field declared in this list holds a component.
     */
    private final TutorialOverlay tutorialOverlay = new TutorialOverlay();

    // Static accessors - any component can call these directly
    public static com.drarovan.flt.document.core.master.device.ClipLauncher getClipLauncher() { return getInstance().clipLauncher; }
    /**
     * Each getter is static, so callers need no registry reference: the call asks getInstance()
     * for the current registry and reads one field from it. Nothing is cached, so the result
     * always reflects whichever registry getInstance() returns at that moment. For example, if a
     * different registry is returned between two calls, the second call yields that registry's
     * TrackList, not the first one's.
     */
    public static TrackList getTrackList() { return getInstance().trackList; }
    /**
     * The field is read directly on getInstance()'s result. If that result is null, the getter
     * throws NullPointerException rather than returning null, and no getter tests for it.
     */
    public static MixerChannels getMixerChannels() { return getInstance().mixerChannels; }
    /**
     * A caller that stores the returned object keeps using it even if getInstance() later returns
     * another registry. Only fresh calls pick up the newer component.
     */
    public static TransportControls getTransportControls() { return getInstance().transportControls; }
    public static AutomationLanes getAutomationLanes() { return getInstance().automationLanes; }
    public static GridRenderer getGridRenderer() { return getInstance().gridRenderer; }
    public static KeyboardMapper getKeyboardMapper() { return getInstance().keyboardMapper; }
    public static MidiRouter getMidiRouter() { return getInstance().midiRouter; }
    /**
     * The getter returns the field's reference itself, with no copy or wrapper. Changes made
     * through the result act on the very object every other caller of this getter receives.
     */
    public static AudioEngine getAudioEngine() { return getInstance().audioEngine; }
    public static UndoHistory getUndoHistory() { return getInstance().undoHistory; }
    /**
     * The return type is written out in full to match the field's qualified type. The getter
     * returns the field unconverted, so if the field's type changes, this signature must change
     * with it.
     */
    public static com.drarovan.flt.document.core.master.device.SampleLibrary getSampleLibrary() { return getInstance().sampleLibrary; }
    public static PluginHost getPluginHost() { return getInstance().pluginHost; }
    public static RecordingState getRecordingState() { return getInstance().recordingState; }
    public static MeterModel getMeterModel() { return getInstance().meterModel; }
    public static ClipboardManager getClipboardManager() { return getInstance().clipboardManager; }
    public static ScrollController getScrollController() { return getInstance().scrollController; }
    public static ProjectMetadata getProjectMetadata() { return getInstance().projectMetadata; }
    public static WaveformCache getWaveformCache() { return getInstance().waveformCache; }
    public static TempoTracker getTempoTracker() { return getInstance().tempoTracker; }
    public static LoopRegion getLoopRegion() { return getInstance().loopRegion; }
    public static MarkerSet getMarkerSet() { return getInstance().markerSet; }
    public static ColorPalette getColorPalette() { return getInstance().colorPalette; }
    public static NotificationBus getNotificationBus() { return getInstance().notificationBus; }
    public static WorkspaceLayout getWorkspaceLayout() { return getInstance().workspaceLayout; }
    public static SelectionModel getSelectionModel() { return getInstance().selectionModel; }
    public static GroupTracks getGroupTracks() { return getInstance().groupTracks; }
    public static TempoMap getTempoMap() { return getInstance().tempoMap; }
    public static SignalRouter getSignalRouter() { return getInstance().signalRouter; }
    public static WireConnector getWireConnector() { return getInstance().wireConnector; }
    public static com.drarovan.flt.document.core.master.device.LfoBank getLfoBank() { return getInstance().lfoBank; }
    public static StepSequencer getStepSequencer() { return getInstance().stepSequencer; }
    public static ArrangementView getArrangementView() { return getInstance().arrangementView; }
    public static com.drarovan.flt.document.core.master.device.ModulationMatrix getModulationMatrix() { return getInstance().modulationMatrix; }
    public static HotkeyBindings getHotkeyBindings() { return getInstance().hotkeyBindings; }
    /**
     * Getter names mirror their field names by hand, so renaming a field does not rename its
     * getter. Because the fields are private, code outside this class reaches each component only
     * through its getter's name.
     */
    public static EventDispatcher getEventDispatcher() { return getInstance().eventDispatcher; }
    public static MacroControls getMacroControls() { return getInstance().macroControls; }
    public static EnvelopeEditor getEnvelopeEditor() { return getInstance().envelopeEditor; }
    public static com.drarovan.flt.document.core.master.device.DropZone getDropZone() { return getInstance().dropZone; }
    public static FileWatcher getFileWatcher() { return getInstance().fileWatcher; }
    public static SidechainRouting getSidechainRouting() { return getInstance().sidechainRouting; }
    public static PitchShifter getPitchShifter() { return getInstance().pitchShifter; }
    public static com.drarovan.flt.document.core.master.device.PluginSlots getPluginSlots() { return getInstance().pluginSlots; }
    public static PresetStore getPresetStore() { return getInstance().presetStore; }
    public static BankSelector getBankSelector() { return getInstance().bankSelector; }
    public static NoteRepeater getNoteRepeater() { return getInstance().noteRepeater; }
    public static com.drarovan.flt.document.core.master.device.TransposeEngine getTransposeEngine() { return getInstance().transposeEngine; }
    public static OfflineRenderer getOfflineRenderer() { return getInstance().offlineRenderer; }
    public static ExportQueue getExportQueue() { return getInstance().exportQueue; }
    public static ImportQueue getImportQueue() { return getInstance().importQueue; }
    public static SpectrumAnalyzer getSpectrumAnalyzer() { return getInstance().spectrumAnalyzer; }
    public static ChordDetector getChordDetector() { return getInstance().chordDetector; }
    public static com.drarovan.flt.document.core.master.device.QuantizeSettings getQuantizeSettings() { return getInstance().quantizeSettings; }
    public static SwingGroove getSwingGroove() { return getInstance().swingGroove; }
    /**
     * Each call costs one getInstance() invocation plus a field read. Inside a loop, holding the
     * result in a local variable avoids the repeated lookup and keeps every iteration on the same
     * registry's component.
     */
    public static ClockSource getClockSource() { return getInstance().clockSource; }
    public static SyncMonitor getSyncMonitor() { return getInstance().syncMonitor; }
    public static DeviceChain getDeviceChain() { return getInstance().deviceChain; }
    public static RoutingMatrix getRoutingMatrix() { return getInstance().routingMatrix; }
    public static ClipSlots getClipSlots() { return getInstance().clipSlots; }
    public static SceneManager getSceneManager() { return getInstance().sceneManager; }
    public static TimelineRuler getTimelineRuler() { return getInstance().timelineRuler; }
    public static LoopBrace getLoopBrace() { return getInstance().loopBrace; }
    public static TrackHeaders getTrackHeaders() { return getInstance().trackHeaders; }
    public static ZoomController getZoomController() { return getInstance().zoomController; }
    public static PanScroller getPanScroller() { return getInstance().panScroller; }
    public static LanePanel getLanePanel() { return getInstance().lanePanel; }
    public static InspectorPane getInspectorPane() { return getInstance().inspectorPane; }
    public static TooltipHelper getTooltipHelper() { return getInstance().tooltipHelper; }
    public static ContextMenu getContextMenu() { return getInstance().contextMenu; }
    public static KeyMapping getKeyMapping() { return getInstance().keyMapping; }
    public static TouchSurface getTouchSurface() { return getInstance().touchSurface; }
    public static OscBridge getOscBridge() { return getInstance().oscBridge; }
    public static HardwareLinks getHardwareLinks() { return getInstance().hardwareLinks; }
    /**
     * Returns the unnamed-package Preferences type declared on the field above, not the
     * java.util.prefs class of the same simple name.
     */
    public static Preferences getPreferences() { return getInstance().preferences; }
    public static LicenseChecker getLicenseChecker() { return getInstance().licenseChecker; }
    public static UpdateChecker getUpdateChecker() { return getInstance().updateChecker; }
    public static CrashReporter getCrashReporter() { return getInstance().crashReporter; }
    public static com.drarovan.flt.document.core.master.device.Telemetry getTelemetry() { return getInstance().telemetry; }
    public static ProjectBrowser getProjectBrowser() { return getInstance().projectBrowser; }
    public static SampleBrowser getSampleBrowser() { return getInstance().sampleBrowser; }
    public static PluginBrowser getPluginBrowser() { return getInstance().pluginBrowser; }
    public static PresetBrowser getPresetBrowser() { return getInstance().presetBrowser; }
    public static UserProfile getUserProfile() { return getInstance().userProfile; }
    public static FontRegistry getFontRegistry() { return getInstance().fontRegistry; }
    public static IconLibrary getIconLibrary() { return getInstance().iconLibrary; }
    public static KeyboardShortcuts getKeyboardShortcuts() { return getInstance().keyboardShortcuts; }
    public static DragDropHandler getDragDropHandler() { return getInstance().dragDropHandler; }
    public static PasteHandler getPasteHandler() { return getInstance().pasteHandler; }
    public static AutosaveTimer getAutosaveTimer() { return getInstance().autosaveTimer; }
    public static BackupManager getBackupManager() { return getInstance().backupManager; }
    public static StatusBar getStatusBar() { return getInstance().statusBar; }
    public static com.drarovan.flt.document.core.master.device.PitchBend getPitchBend() { return getInstance().pitchBend; }
    public static InfoPanel getInfoPanel() { return getInstance().infoPanel; }
    public static HelpSystem getHelpSystem() { return getInstance().helpSystem; }
    /**
     * Static methods are bound at compile time and can be hidden but not overridden. A subclass
     * declaring its own getTutorialOverlay would therefore not change calls written as
     * ComponentRegistry.getTutorialOverlay().
     */
    public static TutorialOverlay getTutorialOverlay() { return getInstance().tutorialOverlay; }

    /**
     * The declaration order of getters has no effect on behavior, unlike the order of the field
     * initializers above. Like the rest, this one reads a field of getInstance()'s result and
     * returns it unchanged.
     */
    public static AftertouchLane getAftertouchLane() { return getInstance().aftertouchLane; }
    public static VelocityCurve getVelocityCurve() { return getInstance().velocityCurve; }
    public static CcMapping getCcMapping() { return getInstance().ccMapping; }
    public static ModWheel getModWheel() { return getInstance().modWheel; }
    /**
     * Spelled with the device package name because the simple name alone would resolve in package
     * unnamed.
     */
    public static com.drarovan.flt.document.core.master.device.SustainPedal getSustainPedal() { return getInstance().sustainPedal; }

    /**
     * Nothing in this class assigns to the fields the getters read. Two calls to the same getter
     * therefore return the same object (== holds) whenever getInstance() returned the same
     * registry both times.
     */
    public static PanKnob getPanKnob() { return getInstance().panKnob; }
    public static VolumeFader getVolumeFader() { return getInstance().volumeFader; }
    public static ReverbSend getReverbSend() { return getInstance().reverbSend; }
    public static DelaySend getDelaySend() { return getInstance().delaySend; }
    public static ChorusSend getChorusSend() { return getInstance().chorusSend; }
    public static FilterSweep getFilterSweep() { return getInstance().filterSweep; }
    public static AttackEnvelope getAttackEnvelope() { return getInstance().attackEnvelope; }
    public static ReleaseEnvelope getReleaseEnvelope() { return getInstance().releaseEnvelope; }
    public static SustainLevel getSustainLevel() { return getInstance().sustainLevel; }
    public static LfoRate getLfoRate() { return getInstance().lfoRate; }
    public static LfoDepth getLfoDepth() { return getInstance().lfoDepth; }
    public static LfoShape getLfoShape() { return getInstance().lfoShape; }
    public static TempoSync getTempoSync() { return getInstance().tempoSync; }
    public static GateThreshold getGateThreshold() { return getInstance().gateThreshold; }
    public static SidechainLevel getSidechainLevel() { return getInstance().sidechainLevel; }
    public static EqLowBand getEqLowBand() { return getInstance().eqLowBand; }
    public static EqMidBand getEqMidBand() { return getInstance().eqMidBand; }
    public static com.drarovan.flt.document.core.master.device.EqHighBand getEqHighBand() { return getInstance().eqHighBand; }
    public static CompressorRatio getCompressorRatio() { return getInstance().compressorRatio; }
    public static LimiterCeiling getLimiterCeiling() { return getInstance().limiterCeiling; }
    public static StereoWidth getStereoWidth() { return getInstance().stereoWidth; }
    public static PhaseInvert getPhaseInvert() { return getInstance().phaseInvert; }
    public static MonoCompat getMonoCompat() { return getInstance().monoCompat; }
    public static com.drarovan.flt.document.core.master.device.DeEsser getDeEsser() { return getInstance().deEsser; }
    public static ExciterDrive getExciterDrive() { return getInstance().exciterDrive; }
    public static Bitcrusher getBitcrusher() { return getInstance().bitcrusher; }
    public static RingModulator getRingModulator() { return getInstance().ringModulator; }
    public static FlangerDepth getFlangerDepth() { return getInstance().flangerDepth; }
    public static PhaserStages getPhaserStages() { return getInstance().phaserStages; }
    public static TremoloRate getTremoloRate() { return getInstance().tremoloRate; }
    public static VibratoDepth getVibratoDepth() { return getInstance().vibratoDepth; }
    public static WahPedal getWahPedal() { return getInstance().wahPedal; }
    /**
     * Calling a getter neither constructs nor initializes the component; it only reads the field.
     * Any setup the returned object needs must already have happened before the first caller uses
     * it.
     */
    public static GainStaging getGainStaging() { return getInstance().gainStaging; }
    public static DcOffset getDcOffset() { return getInstance().dcOffset; }
    public static NoiseGate getNoiseGate() { return getInstance().noiseGate; }
    public static PitchQuantizer getPitchQuantizer() { return getInstance().pitchQuantizer; }
    public static ChordMemory getChordMemory() { return getInstance().chordMemory; }
    public static ArpeggiatorRate getArpeggiatorRate() { return getInstance().arpeggiatorRate; }
    public static StepGateLength getStepGateLength() { return getInstance().stepGateLength; }
    public static RandomizeAmount getRandomizeAmount() { return getInstance().randomizeAmount; }

    /**
     * These getters are public and static, so any class that can see ComponentRegistry can call
     * every one of them. Nothing here limits which caller reaches which component.
     */
    public static com.drarovan.flt.document.core.master.device.MacroKnobA getMacroKnobA() { return getInstance().macroKnobA; }
    public static MacroKnobB getMacroKnobB() { return getInstance().macroKnobB; }
    public static MacroKnobC getMacroKnobC() { return getInstance().macroKnobC; }
    public static com.drarovan.flt.document.core.master.device.MacroKnobD getMacroKnobD() { return getInstance().macroKnobD; }
    public static ModEnvelope getModEnvelope() { return getInstance().modEnvelope; }
    public static LfoSyncPhase getLfoSyncPhase() { return getInstance().lfoSyncPhase; }
    public static GlideTime getGlideTime() { return getInstance().glideTime; }
    public static PortamentoMode getPortamentoMode() { return getInstance().portamentoMode; }
    public static UnisonVoices getUnisonVoices() { return getInstance().unisonVoices; }
    public static DetuneSpread getDetuneSpread() { return getInstance().detuneSpread; }
    public static FilterCutoff getFilterCutoff() { return getInstance().filterCutoff; }
    public static FilterResonance getFilterResonance() { return getInstance().filterResonance; }
    public static FilterType getFilterType() { return getInstance().filterType; }
    public static KeyTracking getKeyTracking() { return getInstance().keyTracking; }
    public static VelocitySense getVelocitySense() { return getInstance().velocitySense; }
    public static com.drarovan.flt.document.core.master.device.AftertouchRoute getAftertouchRoute() { return getInstance().aftertouchRoute; }
    public static PolyphonyLimit getPolyphonyLimit() { return getInstance().polyphonyLimit; }
    public static VoiceStealing getVoiceStealing() { return getInstance().voiceStealing; }
    public static RetriggerMode getRetriggerMode() { return getInstance().retriggerMode; }

    public static LegatoMode getLegatoMode() { return getInstance().legatoMode; }
    public static ArpGate getArpGate() { return getInstance().arpGate; }
    public static ArpOctaves getArpOctaves() { return getInstance().arpOctaves; }
    public static ArpPattern getArpPattern() { return getInstance().arpPattern; }
    public static ArpLatch getArpLatch() { return getInstance().arpLatch; }
    public static ChordStrum getChordStrum() { return getInstance().chordStrum; }
    public static HumanizeTiming getHumanizeTiming() { return getInstance().humanizeTiming; }
    public static HumanizeVelocity getHumanizeVelocity() { return getInstance().humanizeVelocity; }
    public static GrooveTemplate getGrooveTemplate() { return getInstance().grooveTemplate; }

    public static TuningTable getTuningTable() { return getInstance().tuningTable; }
    public static MicrotonalScale getMicrotonalScale() { return getInstance().microtonalScale; }
    public static ScaleRoot getScaleRoot() { return getInstance().scaleRoot; }
    public static KeyCenter getKeyCenter() { return getInstance().keyCenter; }
    public static ModeSelect getModeSelect() { return getInstance().modeSelect; }
    public static HarmonicLayer getHarmonicLayer() { return getInstance().harmonicLayer; }
    public static SpectralFilter getSpectralFilter() { return getInstance().spectralFilter; }
    public static FormantShift getFormantShift() { return getInstance().formantShift; }
    public static ResynthMode getResynthMode() { return getInstance().resynthMode; }

    /**
     * Calling a getter through an object reference, such as registry.getGrainDensity(), ignores
     * that object and still reads from getInstance()'s result. Static calls depend only on the
     * declared type, not on the receiver.
     */
    public static GranularSize getGranularSize() { return getInstance().granularSize; }
    public static GrainDensity getGrainDensity() { return getInstance().grainDensity; }
    public static GrainPitch getGrainPitch() { return getInstance().grainPitch; }
    public static com.drarovan.flt.document.core.master.device.ShimmerAmount getShimmerAmount() { return getInstance().shimmerAmount; }
    public static FreezeBuffer getFreezeBuffer() { return getInstance().freezeBuffer; }

    public static com.drarovan.flt.document.core.master.device.TapeSaturation getTapeSaturation() { return getInstance().tapeSaturation; }
    public static VinylNoise getVinylNoise() { return getInstance().vinylNoise; }
    public static TransientShaper getTransientShaper() { return getInstance().transientShaper; }
    public static com.drarovan.flt.document.core.master.device.EnvelopeFollow getEnvelopeFollow() { return getInstance().envelopeFollow; }

    public static SoloMode getSoloMode() { return getInstance().soloMode; }
    public static CrossfadeTime getCrossfadeTime() { return getInstance().crossfadeTime; }
    public static LoopSlice getLoopSlice() { return getInstance().loopSlice; }
    public static WarpMarkers getWarpMarkers() { return getInstance().warpMarkers; }
    public static com.drarovan.flt.document.core.master.device.StretchMode getStretchMode() { return getInstance().stretchMode; }
    public static TimeStretch getTimeStretch() { return getInstance().timeStretch; }
    public static ReversePlayback getReversePlayback() { return getInstance().reversePlayback; }
    public static SampleStartOffset getSampleStartOffset() { return getInstance().sampleStartOffset; }
    public static SampleEndOffset getSampleEndOffset() { return getInstance().sampleEndOffset; }
    public static SampleLoopMode getSampleLoopMode() { return getInstance().sampleLoopMode; }
    public static SampleRetune getSampleRetune() { return getInstance().sampleRetune; }
    public static SampleFade getSampleFade() { return getInstance().sampleFade; }
    public static ZoneMap getZoneMap() { return getInstance().zoneMap; }
    public static VelocityZones getVelocityZones() { return getInstance().velocityZones; }
    public static com.drarovan.flt.document.core.master.device.RoundRobin getRoundRobin() { return getInstance().roundRobin; }
    public static RandomZone getRandomZone() { return getInstance().randomZone; }
    public static KeyboardZones getKeyboardZones() { return getInstance().keyboardZones; }
    public static LayerBlend getLayerBlend() { return getInstance().layerBlend; }

    /**
     * Each getter's return type is the type of the field it reads. The compiler checks that the
     * two match, and call sites need no cast.
     */
    public static OutputBus getOutputBus() { return getInstance().outputBus; }
    public static AuxSend getAuxSend() { return getInstance().auxSend; }
    public static com.drarovan.flt.document.core.master.device.SideSend getSideSend() { return getInstance().sideSend; }
    public static CueBus getCueBus() { return getInstance().cueBus; }
    public static MonitorSend getMonitorSend() { return getInstance().monitorSend; }
    public static HeadphoneLevel getHeadphoneLevel() { return getInstance().headphoneLevel; }

    public static com.drarovan.flt.document.core.master.device.MeterPeak getMeterPeak() { return getInstance().meterPeak; }
    public static MeterRms getMeterRms() { return getInstance().meterRms; }
    public static LoudnessMeter getLoudnessMeter() { return getInstance().loudnessMeter; }
    public static TruePeakMeter getTruePeakMeter() { return getInstance().truePeakMeter; }
    public static PhaseScope getPhaseScope() { return getInstance().phaseScope; }
    public static CorrelationMeter getCorrelationMeter() { return getInstance().correlationMeter; }
    public static SpectrumDisplay getSpectrumDisplay() { return getInstance().spectrumDisplay; }
    public static Oscilloscope getOscilloscope() { return getInstance().oscilloscope; }
    public static Goniometer getGoniometer() { return getInstance().goniometer; }

    public static WaveformView getWaveformView() { return getInstance().waveformView; }
    public static ZoomLevel getZoomLevel() { return getInstance().zoomLevel; }
    public static RulerScale getRulerScale() { return getInstance().rulerScale; }
    public static GridSnap getGridSnap() { return getInstance().gridSnap; }
    public static PlayheadPosition getPlayheadPosition() { return getInstance().playheadPosition; }
    public static LoopMarkers getLoopMarkers() { return getInstance().loopMarkers; }

    /**
     * Each getter is a single expression. Reading a field has no side effect, so anything a call
     * changes can come only from getInstance().
     */
    public static PunchRegion getPunchRegion() { return getInstance().punchRegion; }
    public static CountInBeats getCountInBeats() { return getInstance().countInBeats; }
    public static MetronomeClick getMetronomeClick() { return getInstance().metronomeClick; }
    public static TapTempo getTapTempo() { return getInstance().tapTempo; }

    public static ClockDivider getClockDivider() { return getInstance().clockDivider; }
    public static SyncRate getSyncRate() { return getInstance().syncRate; }
    public static MtcFollower getMtcFollower() { return getInstance().mtcFollower; }
    public static TransportLatch getTransportLatch() { return getInstance().transportLatch; }
    public static RecordArm getRecordArm() { return getInstance().recordArm; }
    public static com.drarovan.flt.document.core.master.device.OverdubMode getOverdubMode() { return getInstance().overdubMode; }
    public static TakeLanes getTakeLanes() { return getInstance().takeLanes; }

    public static PunchInOut getPunchInOut() { return getInstance().punchInOut; }
    public static PreRoll getPreRoll() { return getInstance().preRoll; }
    public static PostRoll getPostRoll() { return getInstance().postRoll; }
    public static CycleRegion getCycleRegion() { return getInstance().cycleRegion; }

    public static BounceTool getBounceTool() { return getInstance().bounceTool; }
    public static FreezeTrack getFreezeTrack() { return getInstance().freezeTrack; }
    public static ConsolidateTool getConsolidateTool() { return getInstance().consolidateTool; }
    public static com.drarovan.flt.document.core.master.device.ExportStems getExportStems() { return getInstance().exportStems; }
    public static ExportMaster getExportMaster() { return getInstance().exportMaster; }
    public static RenderQueue getRenderQueue() { return getInstance().renderQueue; }

    public static HostCommands getHostCommands() { return getInstance().hostCommands; }
    public static ScriptEngine getScriptEngine() { return getInstance().scriptEngine; }
    public static MacroRecorder getMacroRecorder() { return getInstance().macroRecorder; }
    public static MidiLearn getMidiLearn() { return getInstance().midiLearn; }
    public static ControllerMap getControllerMap() { return getInstance().controllerMap; }
    public static SurfaceLayout getSurfaceLayout() { return getInstance().surfaceLayout; }

    public static MixerSnapshot getMixerSnapshot() { return getInstance().mixerSnapshot; }
    public static SessionNotes getSessionNotes() { return getInstance().sessionNotes; }
    public static CloudSync getCloudSync() { return getInstance().cloudSync; }
    public static CollaborationFeed getCollaborationFeed() { return getInstance().collaborationFeed; }
    public static AccountStatus getAccountStatus() { return getInstance().accountStatus; }
    public static UpdateFeed getUpdateFeed() { return getInstance().updateFeed; }
    public static FeatureFlags getFeatureFlags() { return getInstance().featureFlags; }

    /**
     * The getters end here. None of them names the static slot below; they reach the registry only
     * through getInstance().
     */
    public static DebugOverlay getDebugOverlay() { return getInstance().debugOverlay; }
    public static ProfilerView getProfilerView() { return getInstance().profilerView; }
    public static DiagnosticsPanel getDiagnosticsPanel() { return getInstance().diagnosticsPanel; }
    public static PerfCounters getPerfCounters() { return getInstance().perfCounters; }
    public static BenchmarkRunner getBenchmarkRunner() { return getInstance().benchmarkRunner; }

    // Shared instance behind the static accessors
    private static ComponentRegistry instance;

}
