/*
 * Builds a document type from a long, fixed roster of components, each held in a private field and
 * exposed by a final getter. install(List) runs super.install(list), then walks the roster in
 * declaration order. For each component it calls an overridable create factory, stores the result,
 * passes it with the same list to the inherited two-argument install, and makes one lifecycle call
 * on it, most often initialize() or attach(). Fields fill strictly in that order, so on a fresh
 * instance a getter returns null until its step has run. The document always reports itself as not
 * editable, and getSpecificTarget builds a new target per call.
 */
package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import java.util.List;

/**
 * The component fields are private and their getters final. A subclass can change what the
 * document holds only by overriding the protected create factories, and every replacement still
 * goes through the same install step and lifecycle call as the default object.
 */
public class FloatDocument extends DocumentType {
    /**
     * None of the component fields is final or set in the constructor. Each is written only by its
     * own step in install(List), so all of them are null right after construction. A second run of
     * install(List) overwrites each reference with a newly created object.
     */
    private GridRenderer gridRenderer;
    private KeyboardMapper keyboardMapper;
    private MidiRouter midiRouter;
    private AudioEngine audioEngine;
    private UndoHistory undoHistory;
    private SampleLibrary sampleLibrary;
    private PluginHost pluginHost;
    private RecordingState recordingState;
    private ClipboardManager clipboardManager;
    private ScrollController scrollController;
    private ProjectMetadata projectMetadata;
    private WaveformCache waveformCache;
    private TempoTracker tempoTracker;
    private LoopRegion loopRegion;
    private MarkerSet markerSet;
    private ColorPalette colorPalette;
    private NotificationBus notificationBus;
    private WorkspaceLayout workspaceLayout;
    private SelectionModel selectionModel;
    private GroupTracks groupTracks;
    private TempoMap tempoMap;
    private GainCurve gainCurve;
    private SignalRouter signalRouter;
    private WireConnector wireConnector;
    private LfoBank lfoBank;
    private StepSequencer stepSequencer;
    private ArrangementView arrangementView;
    private ModulationMatrix modulationMatrix;
    private HotkeyBindings hotkeyBindings;
    private EventDispatcher eventDispatcher;
    private MacroControls macroControls;
    private EnvelopeEditor envelopeEditor;
    private DropZone dropZone;
    private FileWatcher fileWatcher;
    private SidechainRouting sidechainRouting;
    private PitchShifter pitchShifter;
    private PluginSlots pluginSlots;
    private PresetStore presetStore;
    private BankSelector bankSelector;
    private NoteRepeater noteRepeater;
    private TransposeEngine transposeEngine;
    private OfflineRenderer offlineRenderer;
    private ExportQueue exportQueue;
    private ImportQueue importQueue;
    private SpectrumAnalyzer spectrumAnalyzer;
    private ChordDetector chordDetector;
    private QuantizeSettings quantizeSettings;
    private SwingGroove swingGroove;
    private LatencyCompensator latencyCompensator;
    private ClockSource clockSource;
    private SyncMonitor syncMonitor;
    private DeviceChain deviceChain;
    private RoutingMatrix routingMatrix;
    private ClipSlots clipSlots;
    private SceneManager sceneManager;
    private TimelineRuler timelineRuler;
    private LoopBrace loopBrace;
    private TrackHeaders trackHeaders;
    private ZoomController zoomController;
    private PanScroller panScroller;
    private LanePanel lanePanel;
    private InspectorPane inspectorPane;
    private TooltipHelper tooltipHelper;
    private ContextMenu contextMenu;
    private DialogFactory dialogFactory;
    private KeyMapping keyMapping;
    private TouchSurface touchSurface;
    private OscBridge oscBridge;
    private HardwareLinks hardwareLinks;
    private Preferences preferences;
    private LicenseChecker licenseChecker;
    private UpdateChecker updateChecker;
    private CrashReporter crashReporter;
    private Telemetry telemetry;
    private FileDialogs fileDialogs;
    private ProjectBrowser projectBrowser;
    private SampleBrowser sampleBrowser;
    private PluginBrowser pluginBrowser;
    private PresetBrowser presetBrowser;
    private UserProfile userProfile;
    private LocaleStrings localeStrings;
    private ThemeManager themeManager;
    private FontRegistry fontRegistry;
    private IconLibrary iconLibrary;
    private KeyboardShortcuts keyboardShortcuts;
    private DragDropHandler dragDropHandler;
    private PasteHandler pasteHandler;
    private AutosaveTimer autosaveTimer;
    private BackupManager backupManager;
    private StatusBar statusBar;
    private PitchBend pitchBend;
    private InfoPanel infoPanel;
    private HelpSystem helpSystem;
    private TutorialOverlay tutorialOverlay;
    private AftertouchLane aftertouchLane;
    /**
     * autosaveScheduler and the fields after it, up to legatoMode, are the components that
     * install(List) brings up with attach(). autosaveTimer, declared earlier, is a separate
     * component with its own initialize() step.
     */
    private AutosaveScheduler autosaveScheduler;
    private VelocityCurve velocityCurve;
    private CcMapping ccMapping;
    private ModWheel modWheel;
    private SustainPedal sustainPedal;
    private PanKnob panKnob;
    private VolumeFader volumeFader;
    private ReverbSend reverbSend;
    private DelaySend delaySend;
    private ChorusSend chorusSend;
    private FilterSweep filterSweep;
    private AttackEnvelope attackEnvelope;
    private ReleaseEnvelope releaseEnvelope;
    private SustainLevel sustainLevel;
    private LfoRate lfoRate;
    private LfoDepth lfoDepth;
    private LfoShape lfoShape;
    private TempoSync tempoSync;
    private GateThreshold gateThreshold;
    private SidechainLevel sidechainLevel;
    private EqLowBand eqLowBand;
    private EqMidBand eqMidBand;
    private EqHighBand eqHighBand;
    private LfoShapeChooser lfoShapeChooser;
    private TempoSyncDivider tempoSyncDivider;
    private CompressorRatio compressorRatio;
    private LimiterCeiling limiterCeiling;
    private StereoWidth stereoWidth;
    private PhaseInvert phaseInvert;
    private MonoCompat monoCompat;
    private DeEsser deEsser;
    private ExciterDrive exciterDrive;
    private Bitcrusher bitcrusher;
    private RingModulator ringModulator;
    private FlangerDepth flangerDepth;
    private PhaserStages phaserStages;
    private TremoloRate tremoloRate;
    private VibratoDepth vibratoDepth;
    private WahPedal wahPedal;
    private GainStaging gainStaging;
    private DcOffset dcOffset;
    private NoiseGate noiseGate;
    private PitchQuantizer pitchQuantizer;
    private ChordMemory chordMemory;
    private ArpeggiatorRate arpeggiatorRate;
    private StepGateLength stepGateLength;
    private RandomizeAmount randomizeAmount;
    /**
     * The four macro knob fields are four distinct types, each with its own factory and getter,
     * and they are built in A, B, C, D order. Nothing in this class ties them to the macroControls
     * component created much earlier in the roster.
     */
    private MacroKnobA macroKnobA;
    private MacroKnobB macroKnobB;
    private MacroKnobC macroKnobC;
    private MacroKnobD macroKnobD;
    private ModEnvelope modEnvelope;
    private LfoSyncPhase lfoSyncPhase;
    private GlideTime glideTime;
    private PortamentoMode portamentoMode;
    private UnisonVoices unisonVoices;
    private DetuneSpread detuneSpread;
    private FilterCutoff filterCutoff;
    private FilterResonance filterResonance;
    private FilterType filterType;
    private KeyTracking keyTracking;
    private VelocitySense velocitySense;
    private AftertouchRoute aftertouchRoute;
    private PolyphonyLimit polyphonyLimit;
    private VoiceStealing voiceStealing;
    private RetriggerMode retriggerMode;
    private LegatoMode legatoMode;
    /**
     * Declared last and built last: by the time arpGate.bootstrap() runs, every other component
     * field in this class has been assigned on that run.
     */
    private ArpGate arpGate;

    /**
     * Package-private, so only code in this package can create the document. The name and the
     * number are passed to DocumentType unchanged.
     */
    FloatDocument() {
        // No component is created here, so every getter returns null until install(List) has
        // reached that component's step. isEditable and getSpecificTarget do not depend on any
        // component and give the same answers before and after install.
        super("float_document", 46);
    }

    /**
     * Public entry point: it supplies the value from ComponentRegistry.getFileDialogs() to the
     * one-argument install. When that call resolves to install(List) below, each call builds and
     * installs the whole roster again against that value.
     */
    @Override
    public void install() {
        install(ComponentRegistry.getFileDialogs());
    }

    // Creates each component, installs it with the given list and initializes it, in a fixed order.
    @Override
    protected void install(final List list) {
        // The superclass step runs first, while every component field is still null on a fresh
        // instance. Nothing it does at this point can reach a component of this class through the
        // getters.
        super.install(list);
        // Each step follows one pattern: factory result into the field, then install(component,
        // list), then the lifecycle call. Because the field is assigned first, getGridRenderer()
        // already returns the new renderer during both calls. Getters for components further down
        // the roster still return null on a fresh instance.
        gridRenderer = createGridRenderer();
        // If the factory returns null, the lifecycle call on the next line throws
        // NullPointerException, unless install(component, list) throws first. Either way
        // install(List) stops, and every later field keeps its old value, which is null on a fresh
        // instance.
        install(gridRenderer, list);
        gridRenderer.initialize();
        keyboardMapper = createKeyboardMapper();
        install(keyboardMapper, list);
        keyboardMapper.initialize();
        // The router comes third, so the keyboard mapper has already been installed and
        // initialized before createMidiRouter() is even called.
        midiRouter = createMidiRouter();
        install(midiRouter, list);
        midiRouter.initialize();
        audioEngine = createAudioEngine();
        install(audioEngine, list);
        audioEngine.initialize();
        undoHistory = createUndoHistory();
        install(undoHistory, list);
        // Order matters for anything a component reaches through this document while it
        // initializes. undoHistory.initialize() runs after four components exist, but before the
        // sample library, the plugin host and every later component do.
        undoHistory.initialize();
        sampleLibrary = createSampleLibrary();
        install(sampleLibrary, list);
        sampleLibrary.initialize();
        pluginHost = createPluginHost();
        install(pluginHost, list);
        pluginHost.initialize();
        recordingState = createRecordingState();
        install(recordingState, list);
        recordingState.initialize();
        clipboardManager = createClipboardManager();
        install(clipboardManager, list);
        clipboardManager.initialize();
        scrollController = createScrollController();
        install(scrollController, list);
        scrollController.initialize();
        projectMetadata = createProjectMetadata();
        install(projectMetadata, list);
        projectMetadata.initialize();
        waveformCache = createWaveformCache();
        install(waveformCache, list);
        waveformCache.initialize();
        tempoTracker = createTempoTracker();
        install(tempoTracker, list);
        tempoTracker.initialize();
        loopRegion = createLoopRegion();
        install(loopRegion, list);
        loopRegion.initialize();
        markerSet = createMarkerSet();
        install(markerSet, list);
        // Reordering steps changes which getters are non-null during each lifecycle call. When
        // moving a step, the field assignment, the install call and the lifecycle call have to
        // move together and stay in that order.
        markerSet.initialize();
        colorPalette = createColorPalette();
        install(colorPalette, list);
        colorPalette.initialize();
        notificationBus = createNotificationBus();
        install(notificationBus, list);
        notificationBus.initialize();
        workspaceLayout = createWorkspaceLayout();
        install(workspaceLayout, list);
        workspaceLayout.initialize();
        // Worked example of the ordering rule: when selectionModel.initialize() runs on a fresh
        // instance, getGroupTracks() and getTempoMap() still return null. groupTracks is assigned
        // one step later and tempoMap two steps later.
        selectionModel = createSelectionModel();
        install(selectionModel, list);
        selectionModel.initialize();
        groupTracks = createGroupTracks();
        install(groupTracks, list);
        groupTracks.initialize();
        tempoMap = createTempoMap();
        install(tempoMap, list);
        tempoMap.initialize();
        gainCurve = createGainCurve();
        install(gainCurve, list);
        gainCurve.initialize();
        signalRouter = createSignalRouter();
        install(signalRouter, list);
        signalRouter.initialize();
        // signalRouter and wireConnector are consecutive steps, so the wire connector is created
        // only after signalRouter.initialize() has returned.
        wireConnector = createWireConnector();
        install(wireConnector, list);
        wireConnector.initialize();
        lfoBank = createLfoBank();
        install(lfoBank, list);
        // The first 25 steps, gridRenderer through lfoBank, all end with initialize(). From
        // stepSequencer on, each step calls whatever method its component type uses, so a new step
        // must copy the exact call its type needs rather than assume initialize().
        lfoBank.initialize();
        stepSequencer = createStepSequencer();
        install(stepSequencer, list);
        // restore() is the step sequencer's bring-up call and appears nowhere else in the
        // sequence. Like every step, it runs after install(stepSequencer, list), never before it.
        stepSequencer.restore();
        arrangementView = createArrangementView();
        install(arrangementView, list);
        arrangementView.bind();
        modulationMatrix = createModulationMatrix();
        install(modulationMatrix, list);
        modulationMatrix.setup();
        hotkeyBindings = createHotkeyBindings();
        install(hotkeyBindings, list);
        // start() is called only on hotkeyBindings. eventDispatcher is created on the next step,
        // so during start() getEventDispatcher() still returns null on a fresh instance.
        hotkeyBindings.start();
        eventDispatcher = createEventDispatcher();
        install(eventDispatcher, list);
        eventDispatcher.initialize();
        macroControls = createMacroControls();
        install(macroControls, list);
        macroControls.initialize();
        envelopeEditor = createEnvelopeEditor();
        install(envelopeEditor, list);
        envelopeEditor.initialize();
        dropZone = createDropZone();
        install(dropZone, list);
        dropZone.initialize();
        fileWatcher = createFileWatcher();
        install(fileWatcher, list);
        fileWatcher.initialize();
        sidechainRouting = createSidechainRouting();
        install(sidechainRouting, list);
        sidechainRouting.initialize();
        pitchShifter = createPitchShifter();
        install(pitchShifter, list);
        pitchShifter.initialize();
        pluginSlots = createPluginSlots();
        install(pluginSlots, list);
        pluginSlots.initialize();
        presetStore = createPresetStore();
        install(presetStore, list);
        // The preset store is refreshed before bankSelector exists, so getBankSelector() returns
        // null for the whole of refresh() on a fresh instance. presetBrowser, much further down,
        // is created long after this refresh.
        presetStore.refresh();
        bankSelector = createBankSelector();
        install(bankSelector, list);
        bankSelector.initialize();
        noteRepeater = createNoteRepeater();
        install(noteRepeater, list);
        noteRepeater.connect();
        transposeEngine = createTransposeEngine();
        install(transposeEngine, list);
        transposeEngine.sync();
        offlineRenderer = createOfflineRenderer();
        install(offlineRenderer, list);
        offlineRenderer.initialize();
        exportQueue = createExportQueue();
        install(exportQueue, list);
        exportQueue.initialize();
        importQueue = createImportQueue();
        install(importQueue, list);
        // exportQueue and importQueue are created and brought up one after the other, export
        // first. They are separate components, each with its own factory and getter.
        importQueue.initialize();
        spectrumAnalyzer = createSpectrumAnalyzer();
        install(spectrumAnalyzer, list);
        spectrumAnalyzer.initialize();
        chordDetector = createChordDetector();
        install(chordDetector, list);
        chordDetector.open();
        // Quantize settings load, groove registration and latency update run as three separate
        // steps in this order. Each one sees the previous component already installed and brought
        // up.
        quantizeSettings = createQuantizeSettings();
        install(quantizeSettings, list);
        quantizeSettings.load();
        swingGroove = createSwingGroove();
        install(swingGroove, list);
        swingGroove.register();
        latencyCompensator = createLatencyCompensator();
        install(latencyCompensator, list);
        latencyCompensator.update();
        clockSource = createClockSource();
        install(clockSource, list);
        // The clock source is cleared before syncMonitor is created. The monitor's initialize()
        // therefore runs with getClockSource() already returning the installed clock source.
        clockSource.clear();
        syncMonitor = createSyncMonitor();
        install(syncMonitor, list);
        syncMonitor.initialize();
        deviceChain = createDeviceChain();
        install(deviceChain, list);
        deviceChain.unload();
        routingMatrix = createRoutingMatrix();
        install(routingMatrix, list);
        // apply() here is the first lifecycle call that runs with both getDeviceChain() and
        // getRoutingMatrix() non-null.
        routingMatrix.apply();
        clipSlots = createClipSlots();
        install(clipSlots, list);
        // clipSlots, sceneManager, timelineRuler and loopBrace all end with setup(), in that
        // order. sceneManager.setup() already sees the clip slots, while timelineRuler.setup()
        // runs before any loop brace exists.
        clipSlots.setup();
        sceneManager = createSceneManager();
        install(sceneManager, list);
        sceneManager.setup();
        timelineRuler = createTimelineRuler();
        install(timelineRuler, list);
        timelineRuler.setup();
        loopBrace = createLoopBrace();
        install(loopBrace, list);
        loopBrace.setup();
        trackHeaders = createTrackHeaders();
        install(trackHeaders, list);
        trackHeaders.enable();
        zoomController = createZoomController();
        install(zoomController, list);
        // validate() and the panScroller check() that follows both run before lanePanel.build().
        // The lane panel is still null on a fresh instance during both calls.
        zoomController.validate();
        panScroller = createPanScroller();
        install(panScroller, list);
        panScroller.check();
        lanePanel = createLanePanel();
        install(lanePanel, list);
        lanePanel.build();
        inspectorPane = createInspectorPane();
        install(inspectorPane, list);
        inspectorPane.setup();
        tooltipHelper = createTooltipHelper();
        install(tooltipHelper, list);
        tooltipHelper.setup();
        contextMenu = createContextMenu();
        install(contextMenu, list);
        contextMenu.setup();
        dialogFactory = createDialogFactory();
        install(dialogFactory, list);
        dialogFactory.commit();
        keyMapping = createKeyMapping();
        install(keyMapping, list);
        keyMapping.setup();
        touchSurface = createTouchSurface();
        install(touchSurface, list);
        touchSurface.setup();
        oscBridge = createOscBridge();
        install(oscBridge, list);
        oscBridge.dispatch();
        hardwareLinks = createHardwareLinks();
        install(hardwareLinks, list);
        hardwareLinks.initialize();
        preferences = createPreferences();
        install(preferences, list);
        // Preferences are initialized after the UI components above and before the license,
        // update, crash and telemetry components. Those later steps can therefore already reach
        // them through getPreferences().
        preferences.initialize();
        licenseChecker = createLicenseChecker();
        install(licenseChecker, list);
        licenseChecker.initialize();
        updateChecker = createUpdateChecker();
        install(updateChecker, list);
        updateChecker.initialize();
        crashReporter = createCrashReporter();
        install(crashReporter, list);
        // The crash reporter is initialized only after the license and update checkers. If any
        // earlier step throws, install(List) ends before this line, and getCrashReporter() is
        // still null on a fresh instance at that point.
        crashReporter.initialize();
        telemetry = createTelemetry();
        install(telemetry, list);
        telemetry.initialize();
        // This FileDialogs comes from createFileDialogs() and is a different object from the value
        // install() takes from ComponentRegistry.getFileDialogs(). The default factory always
        // builds a new instance, and nothing in this class links the two.
        fileDialogs = createFileDialogs();
        install(fileDialogs, list);
        fileDialogs.initialize();
        projectBrowser = createProjectBrowser();
        install(projectBrowser, list);
        projectBrowser.initialize();
        sampleBrowser = createSampleBrowser();
        install(sampleBrowser, list);
        sampleBrowser.prepare();
        pluginBrowser = createPluginBrowser();
        install(pluginBrowser, list);
        pluginBrowser.initialize();
        presetBrowser = createPresetBrowser();
        install(presetBrowser, list);
        presetBrowser.collect();
        userProfile = createUserProfile();
        install(userProfile, list);
        // userProfile is activated before localeStrings, themeManager, fontRegistry and
        // iconLibrary are created. The profile step cannot see any of them through the getters on
        // a fresh instance.
        userProfile.activate();
        localeStrings = createLocaleStrings();
        install(localeStrings, list);
        localeStrings.setup();
        themeManager = createThemeManager();
        install(themeManager, list);
        // themeManager.format() runs before fontRegistry.configure() and iconLibrary.populate(),
        // so the font registry and the icon library are still null here on a fresh instance.
        themeManager.format();
        fontRegistry = createFontRegistry();
        install(fontRegistry, list);
        fontRegistry.configure();
        iconLibrary = createIconLibrary();
        install(iconLibrary, list);
        iconLibrary.populate();
        keyboardShortcuts = createKeyboardShortcuts();
        install(keyboardShortcuts, list);
        keyboardShortcuts.setup();
        dragDropHandler = createDragDropHandler();
        install(dragDropHandler, list);
        dragDropHandler.mount();
        pasteHandler = createPasteHandler();
        install(pasteHandler, list);
        pasteHandler.initialize();
        autosaveTimer = createAutosaveTimer();
        install(autosaveTimer, list);
        autosaveTimer.initialize();
        backupManager = createBackupManager();
        install(backupManager, list);
        // link() runs with autosaveTimer already initialized, but before autosaveScheduler, which
        // is created seven steps later.
        backupManager.link();
        statusBar = createStatusBar();
        install(statusBar, list);
        statusBar.wire();
        pitchBend = createPitchBend();
        install(pitchBend, list);
        pitchBend.initialize();
        infoPanel = createInfoPanel();
        install(infoPanel, list);
        infoPanel.setup();
        helpSystem = createHelpSystem();
        install(helpSystem, list);
        helpSystem.render();
        tutorialOverlay = createTutorialOverlay();
        install(tutorialOverlay, list);
        tutorialOverlay.initialize();
        aftertouchLane = createAftertouchLane();
        install(aftertouchLane, list);
        aftertouchLane.initialize();
        // From here through legatoMode, 67 steps all end with attach(); only arpGate, the final
        // step, uses bootstrap(). Every component in this block is attached after all the UI,
        // browser and settings components above already exist.
        autosaveScheduler = createAutosaveScheduler();
        install(autosaveScheduler, list);
        autosaveScheduler.attach();
        velocityCurve = createVelocityCurve();
        install(velocityCurve, list);
        velocityCurve.attach();
        ccMapping = createCcMapping();
        install(ccMapping, list);
        ccMapping.attach();
        modWheel = createModWheel();
        install(modWheel, list);
        modWheel.attach();
        sustainPedal = createSustainPedal();
        install(sustainPedal, list);
        sustainPedal.attach();
        panKnob = createPanKnob();
        install(panKnob, list);
        panKnob.attach();
        volumeFader = createVolumeFader();
        install(volumeFader, list);
        volumeFader.attach();
        reverbSend = createReverbSend();
        install(reverbSend, list);
        reverbSend.attach();
        delaySend = createDelaySend();
        install(delaySend, list);
        delaySend.attach();
        chorusSend = createChorusSend();
        install(chorusSend, list);
        chorusSend.attach();
        filterSweep = createFilterSweep();
        install(filterSweep, list);
        filterSweep.attach();
        attackEnvelope = createAttackEnvelope();
        install(attackEnvelope, list);
        attackEnvelope.attach();
        releaseEnvelope = createReleaseEnvelope();
        install(releaseEnvelope, list);
        releaseEnvelope.attach();
        sustainLevel = createSustainLevel();
        install(sustainLevel, list);
        sustainLevel.attach();
        lfoRate = createLfoRate();
        install(lfoRate, list);
        lfoRate.attach();
        lfoDepth = createLfoDepth();
        install(lfoDepth, list);
        lfoDepth.attach();
        lfoShape = createLfoShape();
        install(lfoShape, list);
        lfoShape.attach();
        tempoSync = createTempoSync();
        install(tempoSync, list);
        tempoSync.attach();
        gateThreshold = createGateThreshold();
        install(gateThreshold, list);
        gateThreshold.attach();
        sidechainLevel = createSidechainLevel();
        install(sidechainLevel, list);
        sidechainLevel.attach();
        eqLowBand = createEqLowBand();
        install(eqLowBand, list);
        eqLowBand.attach();
        eqMidBand = createEqMidBand();
        install(eqMidBand, list);
        eqMidBand.attach();
        // The three EQ bands attach low, mid, high in that order. Each one sees the earlier bands
        // through the getters, but not the later ones.
        eqHighBand = createEqHighBand();
        install(eqHighBand, list);
        eqHighBand.attach();
        lfoShapeChooser = createLfoShapeChooser();
        install(lfoShapeChooser, list);
        lfoShapeChooser.attach();
        tempoSyncDivider = createTempoSyncDivider();
        install(tempoSyncDivider, list);
        tempoSyncDivider.attach();
        compressorRatio = createCompressorRatio();
        install(compressorRatio, list);
        compressorRatio.attach();
        limiterCeiling = createLimiterCeiling();
        install(limiterCeiling, list);
        limiterCeiling.attach();
        stereoWidth = createStereoWidth();
        install(stereoWidth, list);
        stereoWidth.attach();
        phaseInvert = createPhaseInvert();
        install(phaseInvert, list);
        phaseInvert.attach();
        monoCompat = createMonoCompat();
        install(monoCompat, list);
        monoCompat.attach();
        deEsser = createDeEsser();
        install(deEsser, list);
        deEsser.attach();
        exciterDrive = createExciterDrive();
        install(exciterDrive, list);
        exciterDrive.attach();
        bitcrusher = createBitcrusher();
        install(bitcrusher, list);
        bitcrusher.attach();
        ringModulator = createRingModulator();
        install(ringModulator, list);
        ringModulator.attach();
        flangerDepth = createFlangerDepth();
        install(flangerDepth, list);
        flangerDepth.attach();
        phaserStages = createPhaserStages();
        install(phaserStages, list);
        phaserStages.attach();
        tremoloRate = createTremoloRate();
        install(tremoloRate, list);
        tremoloRate.attach();
        vibratoDepth = createVibratoDepth();
        install(vibratoDepth, list);
        vibratoDepth.attach();
        wahPedal = createWahPedal();
        install(wahPedal, list);
        wahPedal.attach();
        gainStaging = createGainStaging();
        install(gainStaging, list);
        gainStaging.attach();
        dcOffset = createDcOffset();
        install(dcOffset, list);
        dcOffset.attach();
        noiseGate = createNoiseGate();
        install(noiseGate, list);
        noiseGate.attach();
        pitchQuantizer = createPitchQuantizer();
        install(pitchQuantizer, list);
        pitchQuantizer.attach();
        chordMemory = createChordMemory();
        install(chordMemory, list);
        chordMemory.attach();
        arpeggiatorRate = createArpeggiatorRate();
        install(arpeggiatorRate, list);
        arpeggiatorRate.attach();
        stepGateLength = createStepGateLength();
        install(stepGateLength, list);
        stepGateLength.attach();
        randomizeAmount = createRandomizeAmount();
        install(randomizeAmount, list);
        randomizeAmount.attach();
        // The four macro knobs attach in A, B, C, D order, each after install with the same list
        // as every other component. Replacing one knob's factory does not affect the other three.
        macroKnobA = createMacroKnobA();
        install(macroKnobA, list);
        macroKnobA.attach();
        macroKnobB = createMacroKnobB();
        install(macroKnobB, list);
        macroKnobB.attach();
        macroKnobC = createMacroKnobC();
        install(macroKnobC, list);
        macroKnobC.attach();
        macroKnobD = createMacroKnobD();
        install(macroKnobD, list);
        macroKnobD.attach();
        modEnvelope = createModEnvelope();
        install(modEnvelope, list);
        modEnvelope.attach();
        lfoSyncPhase = createLfoSyncPhase();
        install(lfoSyncPhase, list);
        lfoSyncPhase.attach();
        glideTime = createGlideTime();
        install(glideTime, list);
        glideTime.attach();
        portamentoMode = createPortamentoMode();
        install(portamentoMode, list);
        portamentoMode.attach();
        unisonVoices = createUnisonVoices();
        install(unisonVoices, list);
        unisonVoices.attach();
        detuneSpread = createDetuneSpread();
        install(detuneSpread, list);
        detuneSpread.attach();
        // Cutoff, resonance and type attach as three steps in that order. When
        // filterCutoff.attach() runs, getFilterResonance() and getFilterType() are still null on a
        // fresh instance.
        filterCutoff = createFilterCutoff();
        install(filterCutoff, list);
        filterCutoff.attach();
        filterResonance = createFilterResonance();
        install(filterResonance, list);
        filterResonance.attach();
        filterType = createFilterType();
        install(filterType, list);
        filterType.attach();
        keyTracking = createKeyTracking();
        install(keyTracking, list);
        keyTracking.attach();
        velocitySense = createVelocitySense();
        install(velocitySense, list);
        velocitySense.attach();
        aftertouchRoute = createAftertouchRoute();
        install(aftertouchRoute, list);
        aftertouchRoute.attach();
        polyphonyLimit = createPolyphonyLimit();
        install(polyphonyLimit, list);
        polyphonyLimit.attach();
        voiceStealing = createVoiceStealing();
        install(voiceStealing, list);
        voiceStealing.attach();
        retriggerMode = createRetriggerMode();
        install(retriggerMode, list);
        retriggerMode.attach();
        legatoMode = createLegatoMode();
        install(legatoMode, list);
        legatoMode.attach();
        // Final step, reached only if every earlier step returned normally. bootstrap() is the
        // only call of that name here, and when it starts, every component field of this run has
        // been assigned.
        arpGate = createArpGate();
        install(arpGate, list);
        arpGate.bootstrap();
    }

    /**
     * Only defers to the superclass. This override clears none of the component fields, so after
     * release the getters keep returning the objects from the last install(List) run.
     */
    @Override
    public void release() {
        super.release();
    }

    /**
     * Protected and not final, so a subclass may override it, but only with a return type of
     * SpecificTargetImpl or a subtype. getSpecificTarget routes every call through here, so such
     * an override changes what every caller receives.
     */
    protected SpecificTargetImpl createSpecificTarget() {
        return new SpecificTargetImpl();
    }

    /**
     * Returns false unconditionally and reads no component or field, so the answer is the same
     * before install, after install and after release. Only a subclass override can change it.
     */
    @Override
    public boolean isEditable() {
        return false;
    }

    /**
     * Each getter is final and returns its field unchanged, with no null check or lazy creation.
     * It returns null until install(List) reaches that component's step, then the same object on
     * every call until a later run of install(List) replaces it.
     */
    public final GridRenderer getGridRenderer() {
        return gridRenderer;
    }

    public final KeyboardMapper getKeyboardMapper() {
        return keyboardMapper;
    }

    public final MidiRouter getMidiRouter() {
        return midiRouter;
    }

    public final AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public final UndoHistory getUndoHistory() {
        return undoHistory;
    }

    public final SampleLibrary getSampleLibrary() {
        return sampleLibrary;
    }

    public final PluginHost getPluginHost() {
        return pluginHost;
    }

    public final RecordingState getRecordingState() {
        return recordingState;
    }

    public final ClipboardManager getClipboardManager() {
        return clipboardManager;
    }

    public final ScrollController getScrollController() {
        return scrollController;
    }

    public final ProjectMetadata getProjectMetadata() {
        return projectMetadata;
    }

    public final WaveformCache getWaveformCache() {
        return waveformCache;
    }

    public final TempoTracker getTempoTracker() {
        return tempoTracker;
    }

    public final LoopRegion getLoopRegion() {
        return loopRegion;
    }

    public final MarkerSet getMarkerSet() {
        return markerSet;
    }

    public final ColorPalette getColorPalette() {
        return colorPalette;
    }

    public final NotificationBus getNotificationBus() {
        return notificationBus;
    }

    public final WorkspaceLayout getWorkspaceLayout() {
        return workspaceLayout;
    }

    public final SelectionModel getSelectionModel() {
        return selectionModel;
    }

    public final GroupTracks getGroupTracks() {
        return groupTracks;
    }

    public final TempoMap getTempoMap() {
        return tempoMap;
    }

    public final GainCurve getGainCurve() {
        return gainCurve;
    }

    public final SignalRouter getSignalRouter() {
        return signalRouter;
    }

    public final WireConnector getWireConnector() {
        return wireConnector;
    }

    public final LfoBank getLfoBank() {
        return lfoBank;
    }

    public final StepSequencer getStepSequencer() {
        return stepSequencer;
    }

    public final ArrangementView getArrangementView() {
        return arrangementView;
    }

    public final ModulationMatrix getModulationMatrix() {
        return modulationMatrix;
    }

    public final HotkeyBindings getHotkeyBindings() {
        return hotkeyBindings;
    }

    /**
     * Returns null if called while hotkeyBindings.start() is still running on a fresh instance,
     * because the dispatcher is created on the step after it.
     */
    public final EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public final MacroControls getMacroControls() {
        return macroControls;
    }

    public final EnvelopeEditor getEnvelopeEditor() {
        return envelopeEditor;
    }

    public final DropZone getDropZone() {
        return dropZone;
    }

    public final FileWatcher getFileWatcher() {
        return fileWatcher;
    }

    public final SidechainRouting getSidechainRouting() {
        return sidechainRouting;
    }

    public final PitchShifter getPitchShifter() {
        return pitchShifter;
    }

    public final PluginSlots getPluginSlots() {
        return pluginSlots;
    }

    public final PresetStore getPresetStore() {
        return presetStore;
    }

    public final BankSelector getBankSelector() {
        return bankSelector;
    }

    public final NoteRepeater getNoteRepeater() {
        return noteRepeater;
    }

    public final TransposeEngine getTransposeEngine() {
        return transposeEngine;
    }

    public final OfflineRenderer getOfflineRenderer() {
        return offlineRenderer;
    }

    public final ExportQueue getExportQueue() {
        return exportQueue;
    }

    public final ImportQueue getImportQueue() {
        return importQueue;
    }

    public final SpectrumAnalyzer getSpectrumAnalyzer() {
        return spectrumAnalyzer;
    }

    public final ChordDetector getChordDetector() {
        return chordDetector;
    }

    public final QuantizeSettings getQuantizeSettings() {
        return quantizeSettings;
    }

    public final SwingGroove getSwingGroove() {
        return swingGroove;
    }

    public final LatencyCompensator getLatencyCompensator() {
        return latencyCompensator;
    }

    public final ClockSource getClockSource() {
        return clockSource;
    }

    public final SyncMonitor getSyncMonitor() {
        return syncMonitor;
    }

    public final DeviceChain getDeviceChain() {
        return deviceChain;
    }

    public final RoutingMatrix getRoutingMatrix() {
        return routingMatrix;
    }

    public final ClipSlots getClipSlots() {
        return clipSlots;
    }

    public final SceneManager getSceneManager() {
        return sceneManager;
    }

    public final TimelineRuler getTimelineRuler() {
        return timelineRuler;
    }

    public final LoopBrace getLoopBrace() {
        return loopBrace;
    }

    public final TrackHeaders getTrackHeaders() {
        return trackHeaders;
    }

    public final ZoomController getZoomController() {
        return zoomController;
    }

    public final PanScroller getPanScroller() {
        return panScroller;
    }

    public final LanePanel getLanePanel() {
        return lanePanel;
    }

    public final InspectorPane getInspectorPane() {
        return inspectorPane;
    }

    public final TooltipHelper getTooltipHelper() {
        return tooltipHelper;
    }

    public final ContextMenu getContextMenu() {
        return contextMenu;
    }

    public final DialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public final KeyMapping getKeyMapping() {
        return keyMapping;
    }

    public final TouchSurface getTouchSurface() {
        return touchSurface;
    }

    public final OscBridge getOscBridge() {
        return oscBridge;
    }

    public final HardwareLinks getHardwareLinks() {
        return hardwareLinks;
    }

    public final Preferences getPreferences() {
        return preferences;
    }

    public final LicenseChecker getLicenseChecker() {
        return licenseChecker;
    }

    public final UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public final CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public final Telemetry getTelemetry() {
        return telemetry;
    }

    public final FileDialogs getFileDialogs() {
        return fileDialogs;
    }

    public final ProjectBrowser getProjectBrowser() {
        return projectBrowser;
    }

    public final SampleBrowser getSampleBrowser() {
        return sampleBrowser;
    }

    public final PluginBrowser getPluginBrowser() {
        return pluginBrowser;
    }

    public final PresetBrowser getPresetBrowser() {
        return presetBrowser;
    }

    public final UserProfile getUserProfile() {
        return userProfile;
    }

    public final LocaleStrings getLocaleStrings() {
        return localeStrings;
    }

    public final ThemeManager getThemeManager() {
        return themeManager;
    }

    public final FontRegistry getFontRegistry() {
        return fontRegistry;
    }

    public final IconLibrary getIconLibrary() {
        return iconLibrary;
    }

    public final KeyboardShortcuts getKeyboardShortcuts() {
        return keyboardShortcuts;
    }

    public final DragDropHandler getDragDropHandler() {
        return dragDropHandler;
    }

    public final PasteHandler getPasteHandler() {
        return pasteHandler;
    }

    public final AutosaveTimer getAutosaveTimer() {
        return autosaveTimer;
    }

    public final BackupManager getBackupManager() {
        return backupManager;
    }

    public final StatusBar getStatusBar() {
        return statusBar;
    }

    public final PitchBend getPitchBend() {
        return pitchBend;
    }

    public final InfoPanel getInfoPanel() {
        return infoPanel;
    }

    public final HelpSystem getHelpSystem() {
        return helpSystem;
    }

    public final TutorialOverlay getTutorialOverlay() {
        return tutorialOverlay;
    }

    public final AftertouchLane getAftertouchLane() {
        return aftertouchLane;
    }

    public final AutosaveScheduler getAutosaveScheduler() {
        return autosaveScheduler;
    }

    public final VelocityCurve getVelocityCurve() {
        return velocityCurve;
    }

    public final CcMapping getCcMapping() {
        return ccMapping;
    }

    public final ModWheel getModWheel() {
        return modWheel;
    }

    public final SustainPedal getSustainPedal() {
        return sustainPedal;
    }

    public final PanKnob getPanKnob() {
        return panKnob;
    }

    public final VolumeFader getVolumeFader() {
        return volumeFader;
    }

    public final ReverbSend getReverbSend() {
        return reverbSend;
    }

    public final DelaySend getDelaySend() {
        return delaySend;
    }

    public final ChorusSend getChorusSend() {
        return chorusSend;
    }

    public final FilterSweep getFilterSweep() {
        return filterSweep;
    }

    public final AttackEnvelope getAttackEnvelope() {
        return attackEnvelope;
    }

    public final ReleaseEnvelope getReleaseEnvelope() {
        return releaseEnvelope;
    }

    public final SustainLevel getSustainLevel() {
        return sustainLevel;
    }

    public final LfoRate getLfoRate() {
        return lfoRate;
    }

    public final LfoDepth getLfoDepth() {
        return lfoDepth;
    }

    public final LfoShape getLfoShape() {
        return lfoShape;
    }

    public final TempoSync getTempoSync() {
        return tempoSync;
    }

    public final GateThreshold getGateThreshold() {
        return gateThreshold;
    }

    public final SidechainLevel getSidechainLevel() {
        return sidechainLevel;
    }

    public final EqLowBand getEqLowBand() {
        return eqLowBand;
    }

    public final EqMidBand getEqMidBand() {
        return eqMidBand;
    }

    public final EqHighBand getEqHighBand() {
        return eqHighBand;
    }

    public final LfoShapeChooser getLfoShapeChooser() {
        return lfoShapeChooser;
    }

    public final TempoSyncDivider getTempoSyncDivider() {
        return tempoSyncDivider;
    }

    public final CompressorRatio getCompressorRatio() {
        return compressorRatio;
    }

    public final LimiterCeiling getLimiterCeiling() {
        return limiterCeiling;
    }

    public final StereoWidth getStereoWidth() {
        return stereoWidth;
    }

    public final PhaseInvert getPhaseInvert() {
        return phaseInvert;
    }

    public final MonoCompat getMonoCompat() {
        return monoCompat;
    }

    public final DeEsser getDeEsser() {
        return deEsser;
    }

    public final ExciterDrive getExciterDrive() {
        return exciterDrive;
    }

    public final Bitcrusher getBitcrusher() {
        return bitcrusher;
    }

    public final RingModulator getRingModulator() {
        return ringModulator;
    }

    public final FlangerDepth getFlangerDepth() {
        return flangerDepth;
    }

    public final PhaserStages getPhaserStages() {
        return phaserStages;
    }

    public final TremoloRate getTremoloRate() {
        return tremoloRate;
    }

    public final VibratoDepth getVibratoDepth() {
        return vibratoDepth;
    }

    public final WahPedal getWahPedal() {
        return wahPedal;
    }

    public final GainStaging getGainStaging() {
        return gainStaging;
    }

    public final DcOffset getDcOffset() {
        return dcOffset;
    }

    public final NoiseGate getNoiseGate() {
        return noiseGate;
    }

    public final PitchQuantizer getPitchQuantizer() {
        return pitchQuantizer;
    }

    public final ChordMemory getChordMemory() {
        return chordMemory;
    }

    public final ArpeggiatorRate getArpeggiatorRate() {
        return arpeggiatorRate;
    }

    public final StepGateLength getStepGateLength() {
        return stepGateLength;
    }

    public final RandomizeAmount getRandomizeAmount() {
        return randomizeAmount;
    }

    public final MacroKnobA getMacroKnobA() {
        return macroKnobA;
    }

    public final MacroKnobB getMacroKnobB() {
        return macroKnobB;
    }

    public final MacroKnobC getMacroKnobC() {
        return macroKnobC;
    }

    public final MacroKnobD getMacroKnobD() {
        return macroKnobD;
    }

    public final ModEnvelope getModEnvelope() {
        return modEnvelope;
    }

    public final LfoSyncPhase getLfoSyncPhase() {
        return lfoSyncPhase;
    }

    public final GlideTime getGlideTime() {
        return glideTime;
    }

    public final PortamentoMode getPortamentoMode() {
        return portamentoMode;
    }

    public final UnisonVoices getUnisonVoices() {
        return unisonVoices;
    }

    public final DetuneSpread getDetuneSpread() {
        return detuneSpread;
    }

    public final FilterCutoff getFilterCutoff() {
        return filterCutoff;
    }

    public final FilterResonance getFilterResonance() {
        return filterResonance;
    }

    public final FilterType getFilterType() {
        return filterType;
    }

    public final KeyTracking getKeyTracking() {
        return keyTracking;
    }

    public final VelocitySense getVelocitySense() {
        return velocitySense;
    }

    public final AftertouchRoute getAftertouchRoute() {
        return aftertouchRoute;
    }

    public final PolyphonyLimit getPolyphonyLimit() {
        return polyphonyLimit;
    }

    public final VoiceStealing getVoiceStealing() {
        return voiceStealing;
    }

    public final RetriggerMode getRetriggerMode() {
        return retriggerMode;
    }

    public final LegatoMode getLegatoMode() {
        return legatoMode;
    }

    /**
     * A non-null result shows that install(List) has reached its final step on some run, since
     * arpGate is assigned after every other component field.
     */
    public final ArpGate getArpGate() {
        return arpGate;
    }

    /**
     * Factories are protected and not final, and each touches no field. The default ones return a
     * new instance on every call, and install(List) calls each factory exactly once per run, in
     * roster order.
     */
    protected GridRenderer createGridRenderer() {
        return new GridRenderer();
    }

    protected KeyboardMapper createKeyboardMapper() {
        return new KeyboardMapper();
    }

    protected MidiRouter createMidiRouter() {
        return new MidiRouter();
    }

    /**
     * Example of the subclass hook: an override returning a subclass of AudioEngine has that
     * object stored in audioEngine, installed with the list, initialized, and returned by
     * getAudioEngine(), with no other change to this class.
     */
    protected AudioEngine createAudioEngine() {
        return new AudioEngine();
    }

    protected UndoHistory createUndoHistory() {
        return new UndoHistory();
    }

    protected SampleLibrary createSampleLibrary() {
        return new SampleLibrary();
    }

    protected PluginHost createPluginHost() {
        return new PluginHost();
    }

    protected RecordingState createRecordingState() {
        return new RecordingState();
    }

    protected ClipboardManager createClipboardManager() {
        return new ClipboardManager();
    }

    protected ScrollController createScrollController() {
        return new ScrollController();
    }

    protected ProjectMetadata createProjectMetadata() {
        return new ProjectMetadata();
    }

    protected WaveformCache createWaveformCache() {
        return new WaveformCache();
    }

    protected TempoTracker createTempoTracker() {
        return new TempoTracker();
    }

    protected LoopRegion createLoopRegion() {
        return new LoopRegion();
    }

    protected MarkerSet createMarkerSet() {
        return new MarkerSet();
    }

    protected ColorPalette createColorPalette() {
        return new ColorPalette();
    }

    protected NotificationBus createNotificationBus() {
        return new NotificationBus();
    }

    protected WorkspaceLayout createWorkspaceLayout() {
        return new WorkspaceLayout();
    }

    protected SelectionModel createSelectionModel() {
        return new SelectionModel();
    }

    protected GroupTracks createGroupTracks() {
        return new GroupTracks();
    }

    protected TempoMap createTempoMap() {
        return new TempoMap();
    }

    protected GainCurve createGainCurve() {
        return new GainCurve();
    }

    protected SignalRouter createSignalRouter() {
        return new SignalRouter();
    }

    protected WireConnector createWireConnector() {
        return new WireConnector();
    }

    protected LfoBank createLfoBank() {
        return new LfoBank();
    }

    /**
     * Whatever this returns has restore() called on it during install(List), not initialize(). A
     * replacement sequencer is brought up through that call alone.
     */
    protected StepSequencer createStepSequencer() {
        return new StepSequencer();
    }

    protected ArrangementView createArrangementView() {
        return new ArrangementView();
    }

    protected ModulationMatrix createModulationMatrix() {
        return new ModulationMatrix();
    }

    protected HotkeyBindings createHotkeyBindings() {
        return new HotkeyBindings();
    }

    protected EventDispatcher createEventDispatcher() {
        return new EventDispatcher();
    }

    protected MacroControls createMacroControls() {
        return new MacroControls();
    }

    protected EnvelopeEditor createEnvelopeEditor() {
        return new EnvelopeEditor();
    }

    protected DropZone createDropZone() {
        return new DropZone();
    }

    protected FileWatcher createFileWatcher() {
        return new FileWatcher();
    }

    protected SidechainRouting createSidechainRouting() {
        return new SidechainRouting();
    }

    protected PitchShifter createPitchShifter() {
        return new PitchShifter();
    }

    protected PluginSlots createPluginSlots() {
        return new PluginSlots();
    }

    protected PresetStore createPresetStore() {
        return new PresetStore();
    }

    protected BankSelector createBankSelector() {
        return new BankSelector();
    }

    protected NoteRepeater createNoteRepeater() {
        return new NoteRepeater();
    }

    protected TransposeEngine createTransposeEngine() {
        return new TransposeEngine();
    }

    protected OfflineRenderer createOfflineRenderer() {
        return new OfflineRenderer();
    }

    protected ExportQueue createExportQueue() {
        return new ExportQueue();
    }

    protected ImportQueue createImportQueue() {
        return new ImportQueue();
    }

    protected SpectrumAnalyzer createSpectrumAnalyzer() {
        return new SpectrumAnalyzer();
    }

    protected ChordDetector createChordDetector() {
        return new ChordDetector();
    }

    protected QuantizeSettings createQuantizeSettings() {
        return new QuantizeSettings();
    }

    protected SwingGroove createSwingGroove() {
        return new SwingGroove();
    }

    protected LatencyCompensator createLatencyCompensator() {
        return new LatencyCompensator();
    }

    /**
     * The object returned here has clear() called on it right after it is installed, before
     * syncMonitor is built.
     */
    protected ClockSource createClockSource() {
        return new ClockSource();
    }

    protected SyncMonitor createSyncMonitor() {
        return new SyncMonitor();
    }

    protected DeviceChain createDeviceChain() {
        return new DeviceChain();
    }

    protected RoutingMatrix createRoutingMatrix() {
        return new RoutingMatrix();
    }

    protected ClipSlots createClipSlots() {
        return new ClipSlots();
    }

    protected SceneManager createSceneManager() {
        return new SceneManager();
    }

    protected TimelineRuler createTimelineRuler() {
        return new TimelineRuler();
    }

    protected LoopBrace createLoopBrace() {
        return new LoopBrace();
    }

    protected TrackHeaders createTrackHeaders() {
        return new TrackHeaders();
    }

    protected ZoomController createZoomController() {
        return new ZoomController();
    }

    protected PanScroller createPanScroller() {
        return new PanScroller();
    }

    protected LanePanel createLanePanel() {
        return new LanePanel();
    }

    protected InspectorPane createInspectorPane() {
        return new InspectorPane();
    }

    protected TooltipHelper createTooltipHelper() {
        return new TooltipHelper();
    }

    protected ContextMenu createContextMenu() {
        return new ContextMenu();
    }

    protected DialogFactory createDialogFactory() {
        return new DialogFactory();
    }

    protected KeyMapping createKeyMapping() {
        return new KeyMapping();
    }

    protected TouchSurface createTouchSurface() {
        return new TouchSurface();
    }

    protected OscBridge createOscBridge() {
        return new OscBridge();
    }

    protected HardwareLinks createHardwareLinks() {
        return new HardwareLinks();
    }

    protected Preferences createPreferences() {
        return new Preferences();
    }

    protected LicenseChecker createLicenseChecker() {
        return new LicenseChecker();
    }

    protected UpdateChecker createUpdateChecker() {
        return new UpdateChecker();
    }

    protected CrashReporter createCrashReporter() {
        return new CrashReporter();
    }

    protected Telemetry createTelemetry() {
        return new Telemetry();
    }

    /**
     * Builds a new FileDialogs on each call. install(List) calls it once per run, so two runs
     * leave getFileDialogs() returning different objects.
     */
    protected FileDialogs createFileDialogs() {
        return new FileDialogs();
    }

    protected ProjectBrowser createProjectBrowser() {
        return new ProjectBrowser();
    }

    protected SampleBrowser createSampleBrowser() {
        return new SampleBrowser();
    }

    protected PluginBrowser createPluginBrowser() {
        return new PluginBrowser();
    }

    protected PresetBrowser createPresetBrowser() {
        return new PresetBrowser();
    }

    protected UserProfile createUserProfile() {
        return new UserProfile();
    }

    protected LocaleStrings createLocaleStrings() {
        return new LocaleStrings();
    }

    protected ThemeManager createThemeManager() {
        return new ThemeManager();
    }

    protected FontRegistry createFontRegistry() {
        return new FontRegistry();
    }

    protected IconLibrary createIconLibrary() {
        return new IconLibrary();
    }

    protected KeyboardShortcuts createKeyboardShortcuts() {
        return new KeyboardShortcuts();
    }

    protected DragDropHandler createDragDropHandler() {
        return new DragDropHandler();
    }

    protected PasteHandler createPasteHandler() {
        return new PasteHandler();
    }

    protected AutosaveTimer createAutosaveTimer() {
        return new AutosaveTimer();
    }

    protected BackupManager createBackupManager() {
        return new BackupManager();
    }

    protected StatusBar createStatusBar() {
        return new StatusBar();
    }

    protected PitchBend createPitchBend() {
        return new PitchBend();
    }

    protected InfoPanel createInfoPanel() {
        return new InfoPanel();
    }

    protected HelpSystem createHelpSystem() {
        return new HelpSystem();
    }

    protected TutorialOverlay createTutorialOverlay() {
        return new TutorialOverlay();
    }

    protected AftertouchLane createAftertouchLane() {
        return new AftertouchLane();
    }

    /**
     * First factory of the attach block; its result, like those of every factory down to
     * createLegatoMode, is brought up with attach().
     */
    protected AutosaveScheduler createAutosaveScheduler() {
        return new AutosaveScheduler();
    }

    protected VelocityCurve createVelocityCurve() {
        return new VelocityCurve();
    }

    protected CcMapping createCcMapping() {
        return new CcMapping();
    }

    protected ModWheel createModWheel() {
        return new ModWheel();
    }

    protected SustainPedal createSustainPedal() {
        return new SustainPedal();
    }

    protected PanKnob createPanKnob() {
        return new PanKnob();
    }

    protected VolumeFader createVolumeFader() {
        return new VolumeFader();
    }

    protected ReverbSend createReverbSend() {
        return new ReverbSend();
    }

    protected DelaySend createDelaySend() {
        return new DelaySend();
    }

    protected ChorusSend createChorusSend() {
        return new ChorusSend();
    }

    protected FilterSweep createFilterSweep() {
        return new FilterSweep();
    }

    protected AttackEnvelope createAttackEnvelope() {
        return new AttackEnvelope();
    }

    protected ReleaseEnvelope createReleaseEnvelope() {
        return new ReleaseEnvelope();
    }

    protected SustainLevel createSustainLevel() {
        return new SustainLevel();
    }

    protected LfoRate createLfoRate() {
        return new LfoRate();
    }

    protected LfoDepth createLfoDepth() {
        return new LfoDepth();
    }

    protected LfoShape createLfoShape() {
        return new LfoShape();
    }

    protected TempoSync createTempoSync() {
        return new TempoSync();
    }

    protected GateThreshold createGateThreshold() {
        return new GateThreshold();
    }

    protected SidechainLevel createSidechainLevel() {
        return new SidechainLevel();
    }

    protected EqLowBand createEqLowBand() {
        return new EqLowBand();
    }

    protected EqMidBand createEqMidBand() {
        return new EqMidBand();
    }

    protected EqHighBand createEqHighBand() {
        return new EqHighBand();
    }

    protected LfoShapeChooser createLfoShapeChooser() {
        return new LfoShapeChooser();
    }

    protected TempoSyncDivider createTempoSyncDivider() {
        return new TempoSyncDivider();
    }

    protected CompressorRatio createCompressorRatio() {
        return new CompressorRatio();
    }

    protected LimiterCeiling createLimiterCeiling() {
        return new LimiterCeiling();
    }

    protected StereoWidth createStereoWidth() {
        return new StereoWidth();
    }

    protected PhaseInvert createPhaseInvert() {
        return new PhaseInvert();
    }

    protected MonoCompat createMonoCompat() {
        return new MonoCompat();
    }

    protected DeEsser createDeEsser() {
        return new DeEsser();
    }

    protected ExciterDrive createExciterDrive() {
        return new ExciterDrive();
    }

    protected Bitcrusher createBitcrusher() {
        return new Bitcrusher();
    }

    protected RingModulator createRingModulator() {
        return new RingModulator();
    }

    protected FlangerDepth createFlangerDepth() {
        return new FlangerDepth();
    }

    protected PhaserStages createPhaserStages() {
        return new PhaserStages();
    }

    protected TremoloRate createTremoloRate() {
        return new TremoloRate();
    }

    protected VibratoDepth createVibratoDepth() {
        return new VibratoDepth();
    }

    protected WahPedal createWahPedal() {
        return new WahPedal();
    }

    protected GainStaging createGainStaging() {
        return new GainStaging();
    }

    protected DcOffset createDcOffset() {
        return new DcOffset();
    }

    protected NoiseGate createNoiseGate() {
        return new NoiseGate();
    }

    protected PitchQuantizer createPitchQuantizer() {
        return new PitchQuantizer();
    }

    protected ChordMemory createChordMemory() {
        return new ChordMemory();
    }

    protected ArpeggiatorRate createArpeggiatorRate() {
        return new ArpeggiatorRate();
    }

    protected StepGateLength createStepGateLength() {
        return new StepGateLength();
    }

    protected RandomizeAmount createRandomizeAmount() {
        return new RandomizeAmount();
    }

    protected MacroKnobA createMacroKnobA() {
        return new MacroKnobA();
    }

    protected MacroKnobB createMacroKnobB() {
        return new MacroKnobB();
    }

    protected MacroKnobC createMacroKnobC() {
        return new MacroKnobC();
    }

    protected MacroKnobD createMacroKnobD() {
        return new MacroKnobD();
    }

    protected ModEnvelope createModEnvelope() {
        return new ModEnvelope();
    }

    protected LfoSyncPhase createLfoSyncPhase() {
        return new LfoSyncPhase();
    }

    protected GlideTime createGlideTime() {
        return new GlideTime();
    }

    protected PortamentoMode createPortamentoMode() {
        return new PortamentoMode();
    }

    protected UnisonVoices createUnisonVoices() {
        return new UnisonVoices();
    }

    protected DetuneSpread createDetuneSpread() {
        return new DetuneSpread();
    }

    protected FilterCutoff createFilterCutoff() {
        return new FilterCutoff();
    }

    protected FilterResonance createFilterResonance() {
        return new FilterResonance();
    }

    protected FilterType createFilterType() {
        return new FilterType();
    }

    protected KeyTracking createKeyTracking() {
        return new KeyTracking();
    }

    protected VelocitySense createVelocitySense() {
        return new VelocitySense();
    }

    protected AftertouchRoute createAftertouchRoute() {
        return new AftertouchRoute();
    }

    protected PolyphonyLimit createPolyphonyLimit() {
        return new PolyphonyLimit();
    }

    protected VoiceStealing createVoiceStealing() {
        return new VoiceStealing();
    }

    protected RetriggerMode createRetriggerMode() {
        return new RetriggerMode();
    }

    protected LegatoMode createLegatoMode() {
        return new LegatoMode();
    }

    /**
     * Called last in install(List), and the object it returns receives bootstrap(). By then every
     * other factory has already been called on that run, and its result stored.
     */
    protected ArpGate createArpGate() {
        return new ArpGate();
    }

    /**
     * Performs no caching: each call runs createSpecificTarget() again. With the default factory,
     * two calls return two distinct SpecificTargetImpl objects, so a caller that needs one stable
     * target has to keep the first result.
     */
    @Override
    protected SpecificTarget getSpecificTarget() {
        return createSpecificTarget();
    }
}
