/*
 * Builds and holds one shared registry module, named float_core, that owns a large set of
 * component objects created by field initializers. The static install checks a ComponentRegistry2
 * for that module. If it is absent, install constructs a registry and adds it to the
 * ComponentRegistry2, then runs resetAll. The constructor records the first registry ever built in
 * a static field, installs 103 components and asks the device section to populate. resetAll
 * prepares the module, then drives 100 components through beginReset, reset and endReset as three
 * separate ordered passes. The static getters reach single components through getInstance, so they
 * work only after the first registry exists.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.AftertouchRoute;
import com.drarovan.flt.document.core.master.device.ArrangementRuler;
import com.drarovan.flt.document.core.master.device.BendWheel;
import com.drarovan.flt.document.core.master.device.ChannelStrip;
import com.drarovan.flt.document.core.master.device.ClipLauncher;
import com.drarovan.flt.document.core.master.device.ContextPanel;
import com.drarovan.flt.document.core.master.device.DeEsser;
import com.drarovan.flt.document.core.master.device.DelayView;
import com.drarovan.flt.document.core.master.device.DeviceContext;
import com.drarovan.flt.document.core.master.device.DeviceSection;
import com.drarovan.flt.document.core.master.device.DrumMap;
import com.drarovan.flt.document.core.master.device.DropZone;
import com.drarovan.flt.document.core.master.device.EnvelopeFollow;
import com.drarovan.flt.document.core.master.device.EqHighBand;
import com.drarovan.flt.document.core.master.device.GainCurve;
import com.drarovan.flt.document.core.master.device.HybridHost;
import com.drarovan.flt.document.core.master.device.KeyboardLayout;
import com.drarovan.flt.document.core.master.device.LfoBank;
import com.drarovan.flt.document.core.master.device.LocaleStrings;
import com.drarovan.flt.document.core.master.device.MacroKnobA;
import com.drarovan.flt.document.core.master.device.MacroKnobD;
import com.drarovan.flt.document.core.master.device.MeterPeak;
import com.drarovan.flt.document.core.master.device.ModulationMatrix;
import com.drarovan.flt.document.core.master.device.MonitorView;
import com.drarovan.flt.document.core.master.device.PitchBend;
import com.drarovan.flt.document.core.master.device.PluginSlots;
import com.drarovan.flt.document.core.master.device.QuantizeSettings;
import com.drarovan.flt.document.core.master.device.RoundRobin;
import com.drarovan.flt.document.core.master.device.SampleLibrary;
import com.drarovan.flt.document.core.master.device.SampleStretch;
import com.drarovan.flt.document.core.master.device.ShimmerAmount;
import com.drarovan.flt.document.core.master.device.SideSend;
import com.drarovan.flt.document.core.master.device.StretchMode;
import com.drarovan.flt.document.core.master.device.SustainPedal;
import com.drarovan.flt.document.core.master.device.TapeSaturation;
import com.drarovan.flt.document.core.master.device.Telemetry;
import com.drarovan.flt.document.core.master.device.TransposeEngine;
import com.drarovan.flt.document.core.master.device.UndoButton;
import com.drarovan.flt.document.core.master.device.WahEditor;
import com.drarovan.flt.document.core.master.device.exportStems;
import com.drarovan.flt.document.core.master.device.overdubMode;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is private, so registries come only from the static install method. Each
 * registry owns its own full set of component objects, but the static instance field shares only
 * the first one. install, prepareReset and getDocument are not declared here; they come from a
 * supertype.
 */
public class ComponentRegistry extends ModuleBase implements ParameterRegistry {

    private final HybridHost hybridHost = new HybridHost();
    /**
     * Set once, to the first registry constructed, and never cleared or replaced by the shown
     * code. A later registry built for another ComponentRegistry2 is added to that one, but
     * getInstance and every static getter keep returning components of the first registry.
     */
    private static ComponentRegistry instance;
    /** The list the device section populates its default devices into. */
    private final List<Object> defaultDevices = new ArrayList<>();
    /** The list the note event chain creates its components into. */
    private final List<Object> noteEventComponents = new ArrayList<>();
    /**
     * The fields from clipLauncher down to statusBar are installed by the constructor and driven
     * through the three reset passes in exactly this declaration order. A component added to this
     * run needs an install call and one call in each pass of resetAll to be handled like its
     * neighbours.
     */
    private final ClipLauncher clipLauncher = new ClipLauncher();
    private final TrackList trackList = new TrackList();
    private final MixerChannels mixerChannels = new MixerChannels();
    private final TransportControls transportControls = new TransportControls();
    private final AutomationLanes automationLanes = new AutomationLanes();
    private final GridRenderer gridRenderer = new GridRenderer();
    private final KeyboardMapper keyboardMapper = new KeyboardMapper();
    private final MidiRouter midiRouter = new MidiRouter();
    private final AudioEngine audioEngine = new AudioEngine();
    private final UndoHistory undoHistory = new UndoHistory();
    private final SampleLibrary sampleLibrary = new SampleLibrary();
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
    private final SelectionModel selectionModel = new SelectionModel();
    private final GroupTracks groupTracks = new GroupTracks();

    private final TempoMap tempoMap = new TempoMap();
    /**
     * The type comes from the device package import. getGainCurve returns this same object,
     * writing its type with the fully qualified name of that class.
     */
    private final GainCurve gainCurve = new GainCurve();
    private final SignalRouter signalRouter = new SignalRouter();
    private final WireConnector wireConnector = new WireConnector();

    private final LfoBank lfoBank = new LfoBank();
    /**
     * Installed and reset with its neighbours, and also handed out by getStepSequencer. Callers
     * get the object after all three reset passes only if they call once install has returned.
     */
    private final StepSequencer stepSequencer = new StepSequencer();

    private final ArrangementView arrangementView = new ArrangementView();
    private final ModulationMatrix modulationMatrix = new ModulationMatrix();

    private final HotkeyBindings hotkeyBindings = new HotkeyBindings();
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final MacroControls macroControls = new MacroControls();
    private final EnvelopeEditor envelopeEditor = new EnvelopeEditor();

    private final DropZone dropZone = new DropZone();
    private final FileWatcher fileWatcher = new FileWatcher();
    private final SidechainRouting sidechainRouting = new SidechainRouting();
    private final PitchShifter pitchShifter = new PitchShifter();
    private final PluginSlots pluginSlots = new PluginSlots();
    private final PresetStore presetStore = new PresetStore();
    private final BankSelector bankSelector = new BankSelector();
    private final NoteRepeater noteRepeater = new NoteRepeater();
    private final TransposeEngine transposeEngine = new TransposeEngine();
    private final OfflineRenderer offlineRenderer = new OfflineRenderer();
    private final ExportQueue exportQueue = new ExportQueue();
    private final ImportQueue importQueue = new ImportQueue();
    private final SpectrumAnalyzer spectrumAnalyzer = new SpectrumAnalyzer();
    private final ChordDetector chordDetector = new ChordDetector();
    private final QuantizeSettings quantizeSettings = new QuantizeSettings();
    private final SwingGroove swingGroove = new SwingGroove();
    /**
     * Installed and driven through all three reset passes, and also exposed through
     * getLatencyCompensator.
     */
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
    /**
     * Installed and reset like the rest of this run. getDialogFactory exposes it, as
     * getFileDialogs exposes fileDialogs further down.
     */
    private final DialogFactory dialogFactory = new DialogFactory();
    private final KeyMapping keyMapping = new KeyMapping();
    private final TouchSurface touchSurface = new TouchSurface();
    private final OscBridge oscBridge = new OscBridge();
    private final HardwareLinks hardwareLinks = new HardwareLinks();
    private final Preferences preferences = new Preferences();
    private final LicenseChecker licenseChecker = new LicenseChecker();
    private final UpdateChecker updateChecker = new UpdateChecker();
    private final CrashReporter crashReporter = new CrashReporter();
    private final Telemetry telemetry = new Telemetry();
    private final FileDialogs fileDialogs = new FileDialogs();
    private final ProjectBrowser projectBrowser = new ProjectBrowser();
    private final SampleBrowser sampleBrowser = new SampleBrowser();
    private final PluginBrowser pluginBrowser = new PluginBrowser();
    private final PresetBrowser presetBrowser = new PresetBrowser();
    private final UserProfile userProfile = new UserProfile();

    private final LocaleStrings localeStrings = new LocaleStrings();
    private final ThemeManager themeManager = new ThemeManager();
    private final FontRegistry fontRegistry = new FontRegistry();
    private final IconLibrary iconLibrary = new IconLibrary();
    private final KeyboardShortcuts keyboardShortcuts = new KeyboardShortcuts();
    private final DragDropHandler dragDropHandler = new DragDropHandler();
    private final PasteHandler pasteHandler = new PasteHandler();
    private final AutosaveTimer autosaveTimer = new AutosaveTimer();
    private final BackupManager backupManager = new BackupManager();
    private final StatusBar statusBar = new StatusBar();
    /**
     * Not passed to install in the constructor, yet resetAll calls beginReset, reset and endReset
     * on it, right after statusBar in each pass.
     */
    private final PitchBend pitchBend = new PitchBend();
    /**
     * infoPanel, helpSystem and tutorialOverlay are installed right after statusBar. resetAll
     * calls none of beginReset, reset or endReset on them.
     */
    private final InfoPanel infoPanel = new InfoPanel();
    private final HelpSystem helpSystem = new HelpSystem();
    private final TutorialOverlay tutorialOverlay = new TutorialOverlay();

    private final AftertouchLane aftertouchLane = new AftertouchLane();
    private final VelocityCurve velocityCurve = new VelocityCurve();
    private final CcMapping ccMapping = new CcMapping();
    private final ModWheel modWheel = new ModWheel();
    private final SustainPedal sustainPedal = new SustainPedal();
    private final PanKnob panKnob = new PanKnob();
    private final VolumeFader volumeFader = new VolumeFader();
    private final ReverbSend reverbSend = new ReverbSend();
    private final DelaySend delaySend = new DelaySend();
    private final ChorusSend chorusSend = new ChorusSend();
    private final FilterSweep filterSweep = new FilterSweep();
    private final AttackEnvelope attackEnvelope = new AttackEnvelope();
    private final ReleaseEnvelope releaseEnvelope = new ReleaseEnvelope();
    private final SustainLevel sustainLevel = new SustainLevel();
    private final LfoRate lfoRate = new LfoRate();
    private final LfoDepth lfoDepth = new LfoDepth();
    private final LfoShape lfoShape = new LfoShape();
    private final TempoSync tempoSync = new TempoSync();
    private final GateThreshold gateThreshold = new GateThreshold();
    private final SidechainLevel sidechainLevel = new SidechainLevel();
    private final EqLowBand eqLowBand = new EqLowBand();
    private final EqMidBand eqMidBand = new EqMidBand();
    private final EqHighBand eqHighBand = new EqHighBand();
    private final CompressorRatio compressorRatio = new CompressorRatio();
    private final LimiterCeiling limiterCeiling = new LimiterCeiling();
    private final StereoWidth stereoWidth = new StereoWidth();
    private final PhaseInvert phaseInvert = new PhaseInvert();
    private final MonoCompat monoCompat = new MonoCompat();
    private final DeEsser deEsser = new DeEsser();
    private final ExciterDrive exciterDrive = new ExciterDrive();
    private final Bitcrusher bitcrusher = new Bitcrusher();
    private final RingModulator ringModulator = new RingModulator();
    private final FlangerDepth flangerDepth = new FlangerDepth();
    private final PhaserStages phaserStages = new PhaserStages();
    private final TremoloRate tremoloRate = new TremoloRate();
    private final VibratoDepth vibratoDepth = new VibratoDepth();
    private final WahPedal wahPedal = new WahPedal();
    private final GainStaging gainStaging = new GainStaging();
    private final DcOffset dcOffset = new DcOffset();
    private final NoiseGate noiseGate = new NoiseGate();
    private final PitchQuantizer pitchQuantizer = new PitchQuantizer();
    private final ChordMemory chordMemory = new ChordMemory();
    private final ArpeggiatorRate arpeggiatorRate = new ArpeggiatorRate();
    private final StepGateLength stepGateLength = new StepGateLength();
    private final RandomizeAmount randomizeAmount = new RandomizeAmount();
    private final MacroKnobA macroKnobA = new MacroKnobA();
    private final MacroKnobB macroKnobB = new MacroKnobB();
    private final MacroKnobC macroKnobC = new MacroKnobC();
    private final MacroKnobD macroKnobD = new MacroKnobD();
    private final ModEnvelope modEnvelope = new ModEnvelope();
    private final LfoSyncPhase lfoSyncPhase = new LfoSyncPhase();
    private final GlideTime glideTime = new GlideTime();
    private final PortamentoMode portamentoMode = new PortamentoMode();
    private final UnisonVoices unisonVoices = new UnisonVoices();
    private final IdSet detuneSpread = new IdSet();
    private final FilterCutoff filterCutoff = new FilterCutoff();
    private final FilterResonance filterResonance = new FilterResonance();
    private final FilterType filterType = new FilterType();
    private final KeyTracking keyTracking = new KeyTracking();
    private final VelocitySense velocitySense = new VelocitySense();
    private final AftertouchRoute aftertouchRoute = new AftertouchRoute();
    private final PolyphonyLimit polyphonyLimit = new PolyphonyLimit();
    private final VoiceStealing voiceStealing = new VoiceStealing();
    private final RetriggerMode retriggerMode = new RetriggerMode();
    private final LegatoMode legatoMode = new LegatoMode();
    private final ArpGate arpGate = new ArpGate();
    private final ArpOctaves arpOctaves = new ArpOctaves();
    private final ArpPattern arpPattern = new ArpPattern();
    private final ArpLatch arpLatch = new ArpLatch();
    private final ChordStrum chordStrum = new ChordStrum();
    private final HumanizeTiming humanizeTiming = new HumanizeTiming();
    private final HumanizeVelocity humanizeVelocity = new HumanizeVelocity();
    private final GrooveTemplate grooveTemplate = new GrooveTemplate();
    private final TuningTable tuningTable = new TuningTable();
    private final MicrotonalScale microtonalScale = new MicrotonalScale();
    private final ScaleRoot scaleRoot = new ScaleRoot();
    private final KeyCenter keyCenter = new KeyCenter();
    private final ModeSelect modeSelect = new ModeSelect();
    private final HarmonicLayer harmonicLayer = new HarmonicLayer();
    /**
     * Installed right after tutorialOverlay, though it is declared among the sound parameters.
     * resetAll makes no call on it.
     */
    private final SpectralFilter spectralFilter = new SpectralFilter();
    private final FormantShift formantShift = new FormantShift();
    private final ResynthMode resynthMode = new ResynthMode();
    private final GranularSize granularSize = new GranularSize();
    private final GrainDensity grainDensity = new GrainDensity();
    private final GrainPitch grainPitch = new GrainPitch();
    private final ShimmerAmount shimmerAmount = new ShimmerAmount();
    private final FreezeBuffer freezeBuffer = new FreezeBuffer();
    private final TapeSaturation tapeSaturation = new TapeSaturation();
    private final VinylNoise vinylNoise = new VinylNoise();
    private final TransientShaper transientShaper = new TransientShaper();
    private final EnvelopeFollow envelopeFollow = new EnvelopeFollow();
    private final SoloMode soloMode = new SoloMode();
    /**
     * Driven through all three passes of resetAll, right after pitchBend, without being installed.
     * getMuteGroup hands it out.
     */
    private final MuteGroup muteGroup = new MuteGroup();
    private final CrossfadeTime crossfadeTime = new CrossfadeTime();
    /**
     * A ParamIds stored under the name loopSlice. getLoopSlice returns it by reference.
     */
    private final ParamIds loopSlice = new ParamIds();
    /** The context slot owners take their keys from. */
    private final OwnerContext ownerContext = new OwnerContext();
    /**
     * valueType, parameter and the later defaultValue are three separate ModuleComponent objects.
     * Code that compares them by identity can tell them apart even though they share a class.
     */
    private final ModuleComponent valueType = new ModuleComponent();
    private final ModuleComponent parameter = new ModuleComponent();
    private final PresetColumnSearch presetColumnSearch = new PresetColumnSearch();
    private final StretchMode stretchMode = new StretchMode();
    private final TimeStretch timeStretch = new TimeStretch();
    private final ReversePlayback reversePlayback = new ReversePlayback();
    private final SampleStartOffset sampleStartOffset = new SampleStartOffset();
    private final SampleEndOffset sampleEndOffset = new SampleEndOffset();
    private final SampleLoopMode sampleLoopMode = new SampleLoopMode();
    private final SampleRetune sampleRetune = new SampleRetune();
    private final SampleFade sampleFade = new SampleFade();
    private final ZoneMap zoneMap = new ZoneMap();
    private final VelocityZones velocityZones = new VelocityZones();
    private final RoundRobin roundRobin = new RoundRobin();
    private final RandomZone randomZone = new RandomZone();
    private final KeyboardZones keyboardZones = new KeyboardZones();
    private final LayerBlend layerBlend = new LayerBlend();
    private final OutputBus outputBus = new OutputBus();
    private final AuxSend auxSend = new AuxSend();
    private final SideSend sideSend = new SideSend();
    private final CueBus cueBus = new CueBus();
    private final MonitorSend monitorSend = new MonitorSend();
    private final HeadphoneLevel headphoneLevel = new HeadphoneLevel();
    private final MeterPeak meterPeak = new MeterPeak();
    private final MeterRms meterRms = new MeterRms();
    private final LoudnessMeter loudnessMeter = new LoudnessMeter();
    private final TruePeakMeter truePeakMeter = new TruePeakMeter();
    private final PhaseScope phaseScope = new PhaseScope();
    private final CorrelationMeter correlationMeter = new CorrelationMeter();
    private final SpectrumDisplay spectrumDisplay = new SpectrumDisplay();
    private final Oscilloscope oscilloscope = new Oscilloscope();
    private final Goniometer goniometer = new Goniometer();

    private final WaveformView waveformView = new WaveformView();
    private final ZoomLevel zoomLevel = new ZoomLevel();
    private final RulerScale rulerScale = new RulerScale();
    private final GridSnap gridSnap = new GridSnap();
    private final PlayheadPosition playheadPosition = new PlayheadPosition();
    private final LoopMarkers loopMarkers = new LoopMarkers();
    private final PunchRegion punchRegion = new PunchRegion();
    private final CountInBeats countInBeats = new CountInBeats();
    private final MetronomeClick metronomeClick = new MetronomeClick();
    private final TapTempo tapTempo = new TapTempo();
    private final ClockDivider clockDivider = new ClockDivider();
    private final SyncRate syncRate = new SyncRate();
    private final MtcFollower mtcFollower = new MtcFollower();
    private final TransportLatch transportLatch = new TransportLatch();
    private final RecordArm recordArm = new RecordArm();
    /**
     * The field has the same name as its lowercase type. Inside this class, the bare name
     * overdubMode in an expression means this field, not the type. To reach a static member of the
     * type here, use its full name com.drarovan.flt.document.core.master.device.overdubMode.
     */
    private final overdubMode overdubMode = new overdubMode();
    private final TakeLanes takeLanes = new TakeLanes();
    private final CompingTool compingTool = new CompingTool();
    private final PunchInOut punchInOut = new PunchInOut();
    private final PreRoll preRoll = new PreRoll();
    private final PostRoll postRoll = new PostRoll();
    private final CycleRegion cycleRegion = new CycleRegion();
    private final BounceTool bounceTool = new BounceTool();
    private final FreezeTrack freezeTrack = new FreezeTrack();
    private final ConsolidateTool consolidateTool = new ConsolidateTool();
    /**
     * The type name is lowercase, like overdubMode above. Inside this class, the bare name
     * exportStems in an expression is this field, because Java reads a simple name as a variable
     * before a type when both fit. Code here that needs a static member of the type must use its
     * fully qualified name.
     */
    private final exportStems exportStems = new exportStems();
    private final ExportMaster exportMaster = new ExportMaster();
    private final RenderQueue renderQueue = new RenderQueue();
    private final HostCommands hostCommands = new HostCommands();
    private final ScriptEngine scriptEngine = new ScriptEngine();
    private final MacroRecorder macroRecorder = new MacroRecorder();
    private final MidiLearn midiLearn = new MidiLearn();
    private final ControllerMap controllerMap = new ControllerMap();
    private final SurfaceLayout surfaceLayout = new SurfaceLayout();
    private final MixerSnapshot mixerSnapshot = new MixerSnapshot();
    private final SessionNotes sessionNotes = new SessionNotes();
    private final CloudSync cloudSync = new CloudSync();
    private final CollaborationFeed collaborationFeed = new CollaborationFeed();
    private final AccountStatus accountStatus = new AccountStatus();
    private final UpdateFeed updateFeed = new UpdateFeed();
    private final FeatureFlags featureFlags = new FeatureFlags();
    private final DebugOverlay debugOverlay = new DebugOverlay();
    private final ProfilerView profilerView = new ProfilerView();
    private final LogConsole logConsole = new LogConsole();
    private final DiagnosticsPanel diagnosticsPanel = new DiagnosticsPanel();
    private final PerfCounters perfCounters = new PerfCounters();
    private final BenchmarkRunner benchmarkRunner = new BenchmarkRunner();
    private final PluginScanner pluginScanner = new PluginScanner();
    private final MacroBank macroBank = new MacroBank();
    private final LfoPhase lfoPhase = new LfoPhase();
    private final GridLines gridLines = new GridLines();
    private final DragSource dragSource = new DragSource();
    private final ScrollBar scrollBar = new ScrollBar();
    private final KeyboardLayout keyboardLayout = new KeyboardLayout();
    private final TempoDisplay tempoDisplay = new TempoDisplay();
    private final SampleStretch sampleStretch = new SampleStretch();
    private final CursorLayer cursorLayer = new CursorLayer();
    private final MarkerTrack markerTrack = new MarkerTrack();
    private final FadeEditor fadeEditor = new FadeEditor();
    private final WaveformZoom waveformZoom = new WaveformZoom();
    private final ClipColors clipColors = new ClipColors();
    private final ScaleEditor scaleEditor = new ScaleEditor();
    private final NoteGrid noteGrid = new NoteGrid();
    /**
     * Reset in all three passes of resetAll, last in each, without an install call.
     */
    private final VelocityLane velocityLane = new VelocityLane();
    private final AutomationView automationView = new AutomationView();
    private final UndoButton undoButton = new UndoButton();
    private final SplitView splitView = new SplitView();
    private final ClipRecorder clipRecorder = new ClipRecorder();
    private final TrackFolder trackFolder = new TrackFolder();
    private final BandSplitter bandSplitter = new BandSplitter();

    private final Sidebar sidebar = new Sidebar();
    private final Toolbar toolbar = new Toolbar();
    private final MenuBar menuBar = new MenuBar();
    private final StatusLabel statusLabel = new StatusLabel();
    private final DialogHost dialogHost = new DialogHost();
    private final ContextPanel contextPanel = new ContextPanel();
    private final NoteEditor noteEditor = new NoteEditor();
    private final FocusManager focusManager = new FocusManager();
    private final PaneResizer paneResizer = new PaneResizer();
    private final DockLayout dockLayout = new DockLayout();
    private final ShortcutMap shortcutMap = new ShortcutMap();
    private final ColorSwatch colorSwatch = new ColorSwatch();
    private final GradientRenderer gradientRenderer = new GradientRenderer();
    private final TooltipTimer tooltipTimer = new TooltipTimer();
    private final EventLog eventLog = new EventLog();
    private final SelectionBox selectionBox = new SelectionBox();
    private final RulerTicks rulerTicks = new RulerTicks();
    private final PatternEditor patternEditor = new PatternEditor();
    /**
     * Installed right after spectralFilter, with sidechainMeter next. resetAll makes no call on
     * either of them.
     */
    private final TrackMeter trackMeter = new TrackMeter();
    private final BypassState bypassState = new BypassState();
    private final PluginWindow pluginWindow = new PluginWindow();
    private final ChordLibrary chordLibrary = new ChordLibrary();
    private final SoundBrowser soundBrowser = new SoundBrowser();
    private final MidiMonitor midiMonitor = new MidiMonitor();
    private final LoopBrowser loopBrowser = new LoopBrowser();
    private final ThemeSettings themeSettings = new ThemeSettings();
    private final SettingsPanel settingsPanel = new SettingsPanel();
    private final KeyboardPanel keyboardPanel = new KeyboardPanel();
    private final MixerStrip mixerStrip = new MixerStrip();
    /**
     * Handed out by getDeviceContext. The shown code neither installs nor resets it.
     */
    private final DeviceContext deviceContext = new DeviceContext();
    private final TransportBar transportBar = new TransportBar();
    private final WorkspaceTabs workspaceTabs = new WorkspaceTabs();
    private final ClipGrid clipGrid = new ClipGrid();
    private final ArrangerLoop arrangerLoop = new ArrangerLoop();
    private final HotkeyEditor hotkeyEditor = new HotkeyEditor();
    private final TrackGroup trackGroup = new TrackGroup();
    private final SceneList sceneList = new SceneList();
    private final MasterTrack masterTrack = new MasterTrack();
    private final ChannelStrip channelStrip = new ChannelStrip();
    /**
     * Returned by getPreviewPlayerValue, whose name differs from this field's name.
     */
    private final AudioPreview audioPreview = new AudioPreview();
    private final EventBus eventBus = new EventBus();
    private final MeterBridge meterBridge = new MeterBridge();
    private final GainReducer gainReducer = new GainReducer();
    private final SidechainMeter sidechainMeter = new SidechainMeter();
    private final ModulationLane modulationLane = new ModulationLane();
    private final PianoRoll pianoRoll = new PianoRoll();
    private final CursorPosition cursorPosition = new CursorPosition();
    private final SnapGrid snapGrid = new SnapGrid();
    private final MarkerEditor markerEditor = new MarkerEditor();
    private final TrackColor trackColor = new TrackColor();
    private final RegionEditor regionEditor = new RegionEditor();
    private final ClipEditor clipEditor = new ClipEditor();
    private final ArrangementRuler arrangementRuler = new ArrangementRuler();
    private final LoopPanel loopPanel = new LoopPanel();
    private final WaveformRenderer waveformRenderer = new WaveformRenderer();
    private final DrumPad drumPad = new DrumPad();
    private final ChainPanel chainPanel = new ChainPanel();
    private final SampleEditor sampleEditor = new SampleEditor();
    private final InspectorTabs inspectorTabs = new InspectorTabs();
    private final RoutingPanel routingPanel = new RoutingPanel();
    private final TempoLane tempoLane = new TempoLane();
    private final PresetList presetList = new PresetList();
    private final BrowserTree browserTree = new BrowserTree();
    private final ArpEditor arpEditor = new ArpEditor();
    private final ControllerPane controllerPane = new ControllerPane();
    private final GridRuler gridRuler = new GridRuler();
    private final FileList fileList = new FileList();
    private final MixerGroup mixerGroup = new MixerGroup();
    private final ProjectSettings projectSettings = new ProjectSettings();
    private final DragPreview dragPreview = new DragPreview();
    private final ZoomSlider zoomSlider = new ZoomSlider();
    private final KeyBinder keyBinder = new KeyBinder();
    private final UndoManager undoManager = new UndoManager();
    private final ScrollRuler scrollRuler = new ScrollRuler();
    private final TrackSelector trackSelector = new TrackSelector();
    private final BounceEditor bounceEditor = new BounceEditor();
    private final LanePicker lanePicker = new LanePicker();
    private final RuleSet ruleSet = new RuleSet();

    private final MeterBar meterBar = new MeterBar();
    private final ClipTimeline clipTimeline = new ClipTimeline();
    private final NoteStrip noteStrip = new NoteStrip();
    private final SoloButton soloButton = new SoloButton();
    private final MuteButton muteButton = new MuteButton();
    private final NoteEventSetup noteEventSetup = new NoteEventSetup();
    private final SendPanel sendPanel = new SendPanel();
    private final SwingEditor swingEditor = new SwingEditor();
    private final SampleWarp sampleWarp = new SampleWarp();
    private final AttrIds attrIds = new AttrIds();
    private final GainEnvelope gainEnvelope = new GainEnvelope();
    private final TimeSignature timeSignature = new TimeSignature();
    private final TrackFrame trackFrame = new TrackFrame();
    private final ChannelRack channelRack = new ChannelRack();
    private final LoopEditor loopEditor = new LoopEditor();
    /**
     * Reset in all three passes of resetAll, between muteGroup and velocityLane, without an
     * install call.
     */
    private final PitchLane pitchLane = new PitchLane();
    private final GlideLane glideLane = new GlideLane();
    private final BendWheel bendWheel = new BendWheel();
    private final NoteTable noteTable = new NoteTable();
    private final DockPanel dockPanel = new DockPanel();
    private final TrackBrowser trackBrowser = new TrackBrowser();
    private final ClipProperties clipProperties = new ClipProperties();
    private final TempoSlider tempoSlider = new TempoSlider();
    private final StepEditor stepEditor = new StepEditor();
    private final RuleEditor ruleEditor = new RuleEditor();
    private final ModulatorGrid modulatorGrid = new ModulatorGrid();
    private final LaneHeader laneHeader = new LaneHeader();
    private final WaveView waveView = new WaveView();
    private final RollerView rollerView = new RollerView();
    private final KeyRange keyRange = new KeyRange();
    private final VelocityEditor velocityEditor = new VelocityEditor();
    private final AutomationPanel automationPanel = new AutomationPanel();
    private final BankView bankView = new BankView();
    private final ClipMatrix clipMatrix = new ClipMatrix();
    private final StepGrid stepGrid = new StepGrid();
    private final ChordEditor chordEditor = new ChordEditor();
    private final SplitPanel splitPanel = new SplitPanel();
    private final SceneBar sceneBar = new SceneBar();
    private final CursorRuler cursorRuler = new CursorRuler();
    private final NoteDisplay noteDisplay = new NoteDisplay();
    private final FadePanel fadePanel = new FadePanel();
    private final GateEditor gateEditor = new GateEditor();
    private final TempoBar tempoBar = new TempoBar();
    private final RefIds refIds = new RefIds();
    private final LfoEditor lfoEditor = new LfoEditor();
    private final SoundBank soundBank = new SoundBank();
    private final PitchEditor pitchEditor = new PitchEditor();
    private final PianoKeys pianoKeys = new PianoKeys();
    private final GrooveEditor grooveEditor = new GrooveEditor();
    private final WheelPanel wheelPanel = new WheelPanel();

    private final TransientEditor transientEditor = new TransientEditor();
    private final DrumMap drumMap = new DrumMap();
    private final BounceView bounceView = new BounceView();
    private final ChainRack chainRack = new ChainRack();
    private final CueMixer cueMixer = new CueMixer();
    private final HeaderBar headerBar = new HeaderBar();
    private final SessionView sessionView = new SessionView();
    private final NudgeControl nudgeControl = new NudgeControl();
    private final TimeGrid timeGrid = new TimeGrid();
    private final BandEditor bandEditor = new BandEditor();
    private final VolumeEditor volumeEditor = new VolumeEditor();
    private final PanEditor panEditor = new PanEditor();
    private final SendEditor sendEditor = new SendEditor();
    private final FilterEditor filterEditor = new FilterEditor();
    private final DelayEditor delayEditor = new DelayEditor();
    private final ReverbEditor reverbEditor = new ReverbEditor();
    private final ChorusEditor chorusEditor = new ChorusEditor();
    private final PhaserEditor phaserEditor = new PhaserEditor();
    /**
     * Installed last and then populated at the end of the constructor. It is not among the
     * components that resetAll drives.
     */
    private final DeviceSection deviceSection = new DeviceSection();
    private final FlangerEditor flangerEditor = new FlangerEditor();
    private final TremoloEditor tremoloEditor = new TremoloEditor();
    private final VibratoEditor vibratoEditor = new VibratoEditor();
    private final WahEditor wahEditor = new WahEditor();
    private final BitcrusherEditor bitcrusherEditor = new BitcrusherEditor();
    private final ChorusView chorusView = new ChorusView();
    private final DelayView delayView = new DelayView();
    private final ReverbView reverbView = new ReverbView();
    private final LimiterView limiterView = new LimiterView();
    private final GateView gateView = new GateView();
    private final CompressorView compressorView = new CompressorView();
    private final EqView eqView = new EqView();
    private final FilterView filterView = new FilterView();
    private final OscillatorView oscillatorView = new OscillatorView();
    private final LfoView lfoView = new LfoView();
    private final EnvelopeView envelopeView = new EnvelopeView();
    private final SamplerView samplerView = new SamplerView();
    private final GranularView granularView = new GranularView();
    private final StretchView stretchView = new StretchView();
    private final PitchView pitchView = new PitchView();
    private final TimeView timeView = new TimeView();
    private final FormantView formantView = new FormantView();
    private final ShaperView shaperView = new ShaperView();
    private final SaturatorView saturatorView = new SaturatorView();
    private final WidenerView widenerView = new WidenerView();
    private final ExciterView exciterView = new ExciterView();
    private final RingView ringView = new RingView();
    private final MonitorView monitorView = new MonitorView();
    private final MeterView meterView = new MeterView();
    private final SpectrumView spectrumView = new SpectrumView();
    private final TunerView tunerView = new TunerView();
    private final ScopeView scopeView = new ScopeView();
    private final GoniometerView goniometerView = new GoniometerView();
    private final CorrelationView correlationView = new CorrelationView();
    private final PanView panView = new PanView();
    private final WidthView widthView = new WidthView();
    private final BalanceView balanceView = new BalanceView();
    private final GainView gainView = new GainView();
    private final LevelView levelView = new LevelView();
    private final PeakView peakView = new PeakView();
    private final RmsView rmsView = new RmsView();

    /** The class of the objects the application-active event is invoked on. */
    private final ModuleComponent defaultValue = new ModuleComponent();

    private final NoteEventBase noteEventBase = new NoteEventBase();

    /**
     * Private, so only the static install creates registries. Java runs super("float_core") first,
     * then every field initializer above, and only then this body. By the time instance is set and
     * the installs run, each component field already holds its object.
     */
    private ComponentRegistry() {
        // The same string the static install later looks up with findModule before deciding
        // whether to build a registry.
        super("float_core");
        // The first instance created becomes the shared one.
        if (instance == null) {
            // Assigned before addModule and resetAll run. isLoaded is already true, and
            // getInstance already answers, while the installs and populate below execute. Both
            // stay that way even if something later in construction, or in install, throws.
            instance = this;
        }

        // 103 install calls follow. They go in field order through statusBar, then infoPanel,
        // helpSystem, tutorialOverlay, spectralFilter, trackMeter, sidechainMeter and
        // deviceSection.
        install(clipLauncher);
        install(trackList);
        install(mixerChannels);
        install(transportControls);
        install(automationLanes);
        install(gridRenderer);
        install(keyboardMapper);
        install(midiRouter);
        install(audioEngine);
        install(undoHistory);
        install(sampleLibrary);
        install(pluginHost);
        install(recordingState);
        install(meterModel);
        install(clipboardManager);
        install(scrollController);
        install(projectMetadata);
        install(waveformCache);
        install(tempoTracker);
        install(loopRegion);
        install(markerSet);
        install(colorPalette);
        install(notificationBus);
        install(workspaceLayout);
        install(selectionModel);
        install(groupTracks);
        install(tempoMap);
        install(gainCurve);
        install(signalRouter);
        install(wireConnector);
        install(lfoBank);
        install(stepSequencer);
        install(arrangementView);
        install(modulationMatrix);
        install(hotkeyBindings);
        install(eventDispatcher);
        install(macroControls);
        install(envelopeEditor);
        install(dropZone);
        install(fileWatcher);
        install(sidechainRouting);
        install(pitchShifter);
        install(pluginSlots);
        install(presetStore);
        install(bankSelector);
        install(noteRepeater);
        install(transposeEngine);
        install(offlineRenderer);
        install(exportQueue);
        install(importQueue);
        install(spectrumAnalyzer);
        install(chordDetector);
        install(quantizeSettings);
        install(swingGroove);
        install(latencyCompensator);
        install(clockSource);
        install(syncMonitor);
        install(deviceChain);
        install(routingMatrix);
        install(clipSlots);
        install(sceneManager);
        install(timelineRuler);
        install(loopBrace);
        install(trackHeaders);
        install(zoomController);
        install(panScroller);
        install(lanePanel);
        install(inspectorPane);
        install(tooltipHelper);
        install(contextMenu);
        install(dialogFactory);
        install(keyMapping);
        install(touchSurface);
        install(oscBridge);
        install(hardwareLinks);
        install(preferences);
        install(licenseChecker);
        install(updateChecker);
        install(crashReporter);
        install(telemetry);
        install(fileDialogs);
        install(projectBrowser);
        install(sampleBrowser);
        install(pluginBrowser);
        install(presetBrowser);
        install(userProfile);
        install(localeStrings);
        install(themeManager);
        install(fontRegistry);
        install(iconLibrary);
        install(keyboardShortcuts);
        install(dragDropHandler);
        install(pasteHandler);
        install(autosaveTimer);
        install(backupManager);
        // Up to here the install order matches the order of all three passes in resetAll.
        install(statusBar);
        // infoPanel and the six installs after it have no beginReset, reset or endReset call in
        // resetAll.
        install(infoPanel);
        install(helpSystem);
        install(tutorialOverlay);
        install(spectralFilter);
        install(trackMeter);
        install(sidechainMeter);
        // deviceSection is installed last and populated right after it, so populate runs only once
        // all 103 installs are done. Any static getter populate reaches goes through instance,
        // which is this registry only when it is the first one built.
        install(deviceSection);
        // The device section fills the default device list with its components.
        deviceSection.populate();
    }

    /** A copy of a curve editor: a new one, in the same holder, with the same targets. */
    public Target createCopy(Target target) {
        // A null target passes the cast and then fails with NullPointerException on getParent. A
        // Target that is not a CurveEditor fails here with ClassCastException.
        CurveEditor original = (CurveEditor) target;
        // create takes no argument, so it cannot see the original. Only the parent and targets set
        // below link the two editors.
        CurveEditor copy = CurveEditor.create();
        // The copy is given the same parent object the original reports; the parent itself is not
        // copied.
        copy.setParent(original.getParent());
        // addAll puts the original's target objects themselves into the copy's collection. Both
        // editors then refer to the same target instances; the targets are not duplicated.
        copy.getTargets().addAll(original.getTargets());
        return copy;
    }

    /**
     * True from the moment the first registry's constructor body runs, before that registry is
     * added to any ComponentRegistry2 or reset. Nothing in the shown code sets instance back to
     * null, so once true it stays true.
     */
    public static boolean isLoaded() {
        return instance != null;
    }

    /**
     * The order of steps is fixed: the registry is constructed, then added with addModule, and
     * only then reset. resetAll, with its getDocument call, therefore runs on a registry that has
     * already been added.
     */
    public static void install(ComponentRegistry2 componentRegistry2) {
        // The null check runs only with assertions enabled (-ea). Without them, a null argument
        // fails with a NullPointerException on the findModule call instead.
        assert componentRegistry2 != null;
        // A module already found under float_core, the name this class passes to its super
        // constructor, makes the whole call do nothing. Nothing is replaced, built or reset again.
        if(componentRegistry2.findModule("float_core") == null) {
            // The constructor sets instance only while it is still null. A registry built here for
            // a second ComponentRegistry2 is therefore not what getInstance returns.
            ComponentRegistry componentRegistry = new ComponentRegistry();
            componentRegistry2.addModule(componentRegistry);
            // resetAll is private and called only here, after addModule. Constructing a registry
            // never resets it by itself.
            componentRegistry.resetAll();
        }
    }

    /**
     * With assertions enabled, a call before any install fails with AssertionError. Without them
     * it returns null, and every static getter below then throws NullPointerException when it
     * reads a field.
     */
    public static final ComponentRegistry getInstance() {
        assert isLoaded();
        // Repeats the previous assert, since isLoaded is exactly instance != null.
        assert instance != null;
        return instance;
    }

    /** The slot owners' context of the current registry. */
    public static OwnerContext getCurrent() {
        // Reads through getInstance, so it fails the same way before any install. It always
        // answers from the first registry built, not from the one a particular ComponentRegistry2
        // holds.
        return getInstance().ownerContext;
    }

    // Prepares this registry, then runs three passes over every component in a fixed order.
    private void resetAll() {
        // prepareReset gets the reset state of the document returned by the inherited getDocument.
        // It runs before any component call, so every beginReset below comes after this registry
        // has been prepared.
        prepareReset(getDocument().getResetState());
        // First pass: beginReset runs on all 100 components before any reset. When one component's
        // reset runs, every component in the list has already begun.
        clipLauncher.beginReset();
        trackList.beginReset();
        mixerChannels.beginReset();
        transportControls.beginReset();
        automationLanes.beginReset();
        gridRenderer.beginReset();
        keyboardMapper.beginReset();
        midiRouter.beginReset();
        audioEngine.beginReset();
        undoHistory.beginReset();
        sampleLibrary.beginReset();
        pluginHost.beginReset();
        recordingState.beginReset();
        meterModel.beginReset();
        clipboardManager.beginReset();
        scrollController.beginReset();
        projectMetadata.beginReset();
        waveformCache.beginReset();
        tempoTracker.beginReset();
        loopRegion.beginReset();
        markerSet.beginReset();
        colorPalette.beginReset();
        notificationBus.beginReset();
        workspaceLayout.beginReset();
        selectionModel.beginReset();
        groupTracks.beginReset();
        tempoMap.beginReset();
        gainCurve.beginReset();
        signalRouter.beginReset();
        wireConnector.beginReset();
        lfoBank.beginReset();
        stepSequencer.beginReset();
        arrangementView.beginReset();
        modulationMatrix.beginReset();
        hotkeyBindings.beginReset();
        eventDispatcher.beginReset();
        macroControls.beginReset();
        envelopeEditor.beginReset();
        dropZone.beginReset();
        fileWatcher.beginReset();
        sidechainRouting.beginReset();
        pitchShifter.beginReset();
        pluginSlots.beginReset();
        presetStore.beginReset();
        bankSelector.beginReset();
        noteRepeater.beginReset();
        transposeEngine.beginReset();
        offlineRenderer.beginReset();
        exportQueue.beginReset();
        importQueue.beginReset();
        spectrumAnalyzer.beginReset();
        chordDetector.beginReset();
        quantizeSettings.beginReset();
        swingGroove.beginReset();
        latencyCompensator.beginReset();
        clockSource.beginReset();
        syncMonitor.beginReset();
        deviceChain.beginReset();
        routingMatrix.beginReset();
        clipSlots.beginReset();
        sceneManager.beginReset();
        timelineRuler.beginReset();
        loopBrace.beginReset();
        trackHeaders.beginReset();
        zoomController.beginReset();
        panScroller.beginReset();
        lanePanel.beginReset();
        inspectorPane.beginReset();
        tooltipHelper.beginReset();
        contextMenu.beginReset();
        dialogFactory.beginReset();
        keyMapping.beginReset();
        touchSurface.beginReset();
        oscBridge.beginReset();
        hardwareLinks.beginReset();
        preferences.beginReset();
        licenseChecker.beginReset();
        updateChecker.beginReset();
        crashReporter.beginReset();
        telemetry.beginReset();
        fileDialogs.beginReset();
        projectBrowser.beginReset();
        sampleBrowser.beginReset();
        pluginBrowser.beginReset();
        presetBrowser.beginReset();
        userProfile.beginReset();
        localeStrings.beginReset();
        themeManager.beginReset();
        fontRegistry.beginReset();
        iconLibrary.beginReset();
        keyboardShortcuts.beginReset();
        dragDropHandler.beginReset();
        pasteHandler.beginReset();
        autosaveTimer.beginReset();
        backupManager.beginReset();
        // In all three passes, the calls up to statusBar follow the constructor's install order
        // exactly.
        statusBar.beginReset();
        // pitchBend, muteGroup, pitchLane and velocityLane close each pass. None of the four
        // appears among the constructor's install calls.
        pitchBend.beginReset();
        muteGroup.beginReset();
        pitchLane.beginReset();
        velocityLane.beginReset();
        // Second pass, same order. reset starts only after the whole first pass has finished. An
        // exception here leaves the later components begun but not reset, and no component ended.
        clipLauncher.reset();
        trackList.reset();
        mixerChannels.reset();
        transportControls.reset();
        automationLanes.reset();
        gridRenderer.reset();
        keyboardMapper.reset();
        midiRouter.reset();
        audioEngine.reset();
        undoHistory.reset();
        sampleLibrary.reset();
        pluginHost.reset();
        recordingState.reset();
        meterModel.reset();
        clipboardManager.reset();
        scrollController.reset();
        projectMetadata.reset();
        waveformCache.reset();
        tempoTracker.reset();
        loopRegion.reset();
        markerSet.reset();
        colorPalette.reset();
        notificationBus.reset();
        workspaceLayout.reset();
        selectionModel.reset();
        groupTracks.reset();
        tempoMap.reset();
        gainCurve.reset();
        signalRouter.reset();
        wireConnector.reset();
        lfoBank.reset();
        stepSequencer.reset();
        arrangementView.reset();
        modulationMatrix.reset();
        hotkeyBindings.reset();
        eventDispatcher.reset();
        macroControls.reset();
        envelopeEditor.reset();
        dropZone.reset();
        fileWatcher.reset();
        sidechainRouting.reset();
        pitchShifter.reset();
        pluginSlots.reset();
        presetStore.reset();
        bankSelector.reset();
        noteRepeater.reset();
        transposeEngine.reset();
        offlineRenderer.reset();
        exportQueue.reset();
        importQueue.reset();
        spectrumAnalyzer.reset();
        chordDetector.reset();
        quantizeSettings.reset();
        swingGroove.reset();
        latencyCompensator.reset();
        clockSource.reset();
        syncMonitor.reset();
        deviceChain.reset();
        routingMatrix.reset();
        clipSlots.reset();
        sceneManager.reset();
        timelineRuler.reset();
        loopBrace.reset();
        trackHeaders.reset();
        zoomController.reset();
        panScroller.reset();
        lanePanel.reset();
        inspectorPane.reset();
        tooltipHelper.reset();
        contextMenu.reset();
        dialogFactory.reset();
        keyMapping.reset();
        touchSurface.reset();
        oscBridge.reset();
        hardwareLinks.reset();
        preferences.reset();
        licenseChecker.reset();
        updateChecker.reset();
        crashReporter.reset();
        telemetry.reset();
        fileDialogs.reset();
        projectBrowser.reset();
        sampleBrowser.reset();
        pluginBrowser.reset();
        presetBrowser.reset();
        userProfile.reset();
        localeStrings.reset();
        themeManager.reset();
        fontRegistry.reset();
        iconLibrary.reset();
        keyboardShortcuts.reset();
        dragDropHandler.reset();
        pasteHandler.reset();
        autosaveTimer.reset();
        backupManager.reset();
        statusBar.reset();
        // The same four components close this pass, in the same order as in the first pass.
        pitchBend.reset();
        muteGroup.reset();
        pitchLane.reset();
        velocityLane.reset();
        // Third pass, same order: endReset starts only when all 100 resets are done. The three
        // lists must stay in step, or a component would be begun without being ended, or ended
        // without being reset.
        clipLauncher.endReset();
        trackList.endReset();
        mixerChannels.endReset();
        transportControls.endReset();
        automationLanes.endReset();
        gridRenderer.endReset();
        keyboardMapper.endReset();
        midiRouter.endReset();
        audioEngine.endReset();
        undoHistory.endReset();
        sampleLibrary.endReset();
        pluginHost.endReset();
        recordingState.endReset();
        meterModel.endReset();
        clipboardManager.endReset();
        scrollController.endReset();
        projectMetadata.endReset();
        waveformCache.endReset();
        tempoTracker.endReset();
        loopRegion.endReset();
        markerSet.endReset();
        colorPalette.endReset();
        notificationBus.endReset();
        workspaceLayout.endReset();
        selectionModel.endReset();
        groupTracks.endReset();
        tempoMap.endReset();
        gainCurve.endReset();
        signalRouter.endReset();
        wireConnector.endReset();
        lfoBank.endReset();
        stepSequencer.endReset();
        arrangementView.endReset();
        modulationMatrix.endReset();
        hotkeyBindings.endReset();
        eventDispatcher.endReset();
        macroControls.endReset();
        envelopeEditor.endReset();
        dropZone.endReset();
        fileWatcher.endReset();
        sidechainRouting.endReset();
        pitchShifter.endReset();
        pluginSlots.endReset();
        presetStore.endReset();
        bankSelector.endReset();
        noteRepeater.endReset();
        transposeEngine.endReset();
        offlineRenderer.endReset();
        exportQueue.endReset();
        importQueue.endReset();
        spectrumAnalyzer.endReset();
        chordDetector.endReset();
        quantizeSettings.endReset();
        swingGroove.endReset();
        latencyCompensator.endReset();
        clockSource.endReset();
        syncMonitor.endReset();
        deviceChain.endReset();
        routingMatrix.endReset();
        clipSlots.endReset();
        sceneManager.endReset();
        timelineRuler.endReset();
        loopBrace.endReset();
        trackHeaders.endReset();
        zoomController.endReset();
        panScroller.endReset();
        lanePanel.endReset();
        inspectorPane.endReset();
        tooltipHelper.endReset();
        contextMenu.endReset();
        dialogFactory.endReset();
        keyMapping.endReset();
        touchSurface.endReset();
        oscBridge.endReset();
        hardwareLinks.endReset();
        preferences.endReset();
        licenseChecker.endReset();
        updateChecker.endReset();
        crashReporter.endReset();
        telemetry.endReset();
        fileDialogs.endReset();
        projectBrowser.endReset();
        sampleBrowser.endReset();
        pluginBrowser.endReset();
        presetBrowser.endReset();
        userProfile.endReset();
        localeStrings.endReset();
        themeManager.endReset();
        fontRegistry.endReset();
        iconLibrary.endReset();
        keyboardShortcuts.endReset();
        dragDropHandler.endReset();
        pasteHandler.endReset();
        autosaveTimer.endReset();
        backupManager.endReset();
        statusBar.endReset();
        // The same closing four as in the other passes. velocityLane is the last component touched
        // by resetAll.
        pitchBend.endReset();
        muteGroup.endReset();
        pitchLane.endReset();
        velocityLane.endReset();
    }

    /**
     * The fully qualified return type names the same class the device import brings in, so it
     * matches the field's type. Like each getter here, it goes through getInstance and fails the
     * same way before any install.
     */
    public static com.drarovan.flt.document.core.master.device.GainCurve getGainCurve() { return getInstance().gainCurve; }
    /**
     * Each of these one-line getters calls getInstance afresh, so none of them caches a component.
     * They return the first registry's object even when a caller holds a newer registry.
     */
    public static LatencyCompensator getLatencyCompensator() { return getInstance().latencyCompensator; }
    public static DialogFactory getDialogFactory() { return getInstance().dialogFactory; }
    public static FileDialogs getFileDialogs() { return getInstance().fileDialogs; }
    /**
     * The fully qualified return type is the imported LocaleStrings class. localeStrings is
     * installed and goes through all three reset passes.
     */
    public static com.drarovan.flt.document.core.master.device.LocaleStrings getLocaleStrings() { return getInstance().localeStrings; }
    /**
     * themeManager is installed and reached by all three reset passes. After install has returned,
     * the object handed out here has been through beginReset, reset and endReset.
     */
    public static ThemeManager getThemeManager() { return getInstance().themeManager; }
    public static StepSequencer getStepSequencer() { return getInstance().stepSequencer; }
    /**
     * Returns the ParamIds field loopSlice by reference, not a copy.
     */
    public static ParamIds getLoopSlice() { return getInstance().loopSlice; }
    /** The class of the values of value atoms. */
    public static ModuleComponent getValueType() { return getInstance().valueType; }
    /** The class of the parameters that automation events are for. */
    public static ModuleComponent getParameter() { return getInstance().parameter; }
    /**
     * muteGroup is one of the four components resetAll drives without their being installed.
     */
    public static MuteGroup getMuteGroup() { return getInstance().muteGroup; }
    /**
     * compingTool, like logConsole in the next getter, is neither installed nor reset in the shown
     * code. The object returned is the one created with the registry.
     */
    public static CompingTool getCompingTool() { return getInstance().compingTool; }
    public static LogConsole getLogConsole() { return getInstance().logConsole; }
    /**
     * Returns the audioPreview field. It is neither installed nor reset in the shown code.
     */
    public static AudioPreview getPreviewPlayerValue() { return getInstance().audioPreview; }
    public static DeviceContext getDeviceContext() { return getInstance().deviceContext; }
    /**
     * Hands out the live ArrayList, not a copy, and the list starts empty when the registry is
     * built. Anything a caller adds or removes changes the first registry's own list.
     * getNoteEventComponents below works the same way.
     */
    public static List<Object> getDefaultDevices() { return getInstance().defaultDevices; }
    public static List<Object> getNoteEventComponents() { return getInstance().noteEventComponents; }
    /**
     * The field is a ModuleComponent returned as CutValue, which compiles only because
     * ModuleComponent is assignable to CutValue. It is a different object from the ones
     * getValueType and getParameter return.
     */
    public static CutValue getDefaultValue() { return getInstance().defaultValue; }

}
