/*
 * Builds one module, named float_common_atoms, that owns a long, fixed set of atom objects,
 * registers them with its ModuleBase parent and hands them out through accessors. install is the
 * entry point. On a registry that lacks the module, it runs ComponentRegistry.install, constructs
 * the module, adds it to the registry and then calls initAtoms. Construction creates every atom as
 * a field and passes all of them except the HostContext to addAtom. initAtoms declares a
 * dependency on float_core and drives the registered atoms through prepare, link and complete, and
 * each pass ends for every atom before the next begins. The first module constructed is kept in a
 * static field, which the static getters read, so those getters depend on install having run.
 */
package unnamed;

/**
 * addAtom, addDependency and getRegistry are not defined in this class, so they come from
 * ModuleBase or above. The constructor is private, so install is the only code here that creates a
 * module.
 */
public class CommonAtoms extends ModuleBase {
    /**
     * Assigned once, by the first CommonAtoms constructor to reach its null check, and never
     * cleared or replaced. A module built later for another registry leaves it pointing at the
     * first, so the static getters keep returning the first module's atoms.
     */
    private static CommonAtoms instance;

    //<editor-fold desc="Instance Atoms" defaultstate="collapsed">

    private final ClipLauncher clipLauncher = new ClipLauncher();

    /**
     * Like every atom field, this is created during module construction, after the ModuleBase
     * constructor has returned and before the constructor body runs. By the time addAtom is
     * reached, each field already holds its own new object.
     */
    private final TrackList trackList = new TrackList();

    /**
     * The field order here is also the order in which the constructor registers the atoms and in
     * which each initAtoms pass visits them. A new atom needs a place in all four lists, plus a
     * getter if callers outside the class must reach it.
     */
    private final MixerChannels mixerChannels = new MixerChannels();

    private final TransportControls transportControls = new TransportControls();

    private final AutomationLanes automationLanes = new AutomationLanes();

    private final GridRenderer gridRenderer = new GridRenderer();

    private final KeyboardMapper keyboardMapper = new KeyboardMapper();

    /**
     * Unlike the other fields, this HostContext is never passed to addAtom and gets no prepare,
     * link or complete call. It is reachable only through getDefaultContext.
     */
    private final HostContext defaultContext = new HostContext();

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

    private final GainCurve gainCurve = new GainCurve();

    private final SignalRouter signalRouter = new SignalRouter();

    private final WireConnector wireConnector = new WireConnector();

    private final LfoBank lfoBank = new LfoBank();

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

    private final PitchBend pitchBend = new PitchBend();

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

    private final DetuneSpread detuneSpread = new DetuneSpread();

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

    /**
     * From this field on, the matching getters are instance methods that read the field directly,
     * not static methods that go through instance().
     */
    private final ChordStrum chordStrum = new ChordStrum();

    private final HumanizeTiming humanizeTiming = new HumanizeTiming();

    private final HumanizeVelocity humanizeVelocity = new HumanizeVelocity();

    private final GrooveTemplate grooveTemplate = new GrooveTemplate();

    /**
     * No getter in this class returns tuningTable. In this class it is only registered and taken
     * through the three initAtoms passes.
     */
    private final TuningTable tuningTable = new TuningTable();

    private final MicrotonalScale microtonalScale = new MicrotonalScale();

    private final ScaleRoot scaleRoot = new ScaleRoot();

    /**
     * keyCenter has no getter in this class. Like tuningTable, it is only registered and run
     * through prepare, link and complete.
     */
    private final KeyCenter keyCenter = new KeyCenter();

    private final ModeSelect modeSelect = new ModeSelect();

    private final HarmonicLayer harmonicLayer = new HarmonicLayer();

    private final SpectralFilter spectralFilter = new SpectralFilter();

    private final FormantShift formantShift = new FormantShift();

    private final ResynthMode resynthMode = new ResynthMode();

    /**
     * granularSize has no getter here. Only its neighbour grainDensity is exposed, through an
     * instance method.
     */
    private final GranularSize granularSize = new GranularSize();

    private final GrainDensity grainDensity = new GrainDensity();

    /**
     * grainPitch has no getter in this class. It takes part only in registration and the three
     * setup passes.
     */
    private final GrainPitch grainPitch = new GrainPitch();

    private final ShimmerAmount shimmerAmount = new ShimmerAmount();

    /**
     * The last atom field. freezeBuffer is registered and set up last in every list, and no getter
     * in this class returns it.
     */
    private final FreezeBuffer freezeBuffer = new FreezeBuffer();

    //</editor-fold>

    //<editor-fold desc="Setup and Getters" defaultstate="collapsed">

    public static boolean isInstalled() {
        // True once any CommonAtoms has been constructed, in any registry, not once initAtoms has
        // finished. The field is assigned inside the constructor, so this already reports true
        // while install is still registering the module and running the passes.
        return instance != null;
    }

    /**
     * Install all atoms
     * @param registry the registry to install the atoms into.
     */
    public static void install(ComponentRegistry2 registry)
    {
        // This check runs only when assertions are enabled. Without them, a null registry fails at
        // the findModule call below with a NullPointerException.
        assert registry != null;

        // The key is the same string the constructor passes to super, and keeping the two equal is
        // what makes a repeat install on one registry do nothing. For example, install(r) twice
        // builds and initialises one module, and the second call returns at once. A later
        // install(r2) builds a second module in r2, but instance() still returns the module
        // created for r.
        if (registry.findModule("float_common_atoms") == null)
        {
            // Runs before the module is built and before initAtoms looks up float_core. Anything
            // ComponentRegistry.install puts into the registry is therefore present when that
            // lookup happens.
            ComponentRegistry.install(registry);

            // Building the module creates and registers every atom and, on the first construction
            // in the process, sets the static instance. No atom has been prepared, linked or
            // completed yet.
            CommonAtoms atoms = new CommonAtoms();
            // initAtoms calls getRegistry() to find float_core, and install calls it only after
            // the module has been added here.
            registry.addModule(atoms);

            // The only place the three passes run, once per module. If an atom's prepare, link or
            // complete throws, the exception leaves install. The module is already in the registry
            // and instance is already set, so a later install on the same registry finds the
            // module, skips this block, and the remaining atoms never get their calls.
            atoms.initAtoms();
        }
    }

    /**
     * The two assertions below test the same condition, since isInstalled only compares instance
     * with null. With assertions disabled, this returns null before any install, and a static
     * getter then throws NullPointerException when it reads its field.
     */
    public static final CommonAtoms instance() {
        assert isInstalled();
        assert instance != null;
        return instance;
    }

    /**
     * Field initialisers run between the super call and the null check. If an atom's constructor
     * throws, instance is still unset and nothing has been registered. If addAtom throws part way,
     * instance already points at a module that install never adds to a registry.
     */
    private CommonAtoms() {
        // This name is the key that install looks up to decide whether the module is already
        // present. It also appears in initAtoms' sibling lookup style, which uses float_core as
        // its key.
        super("float_common_atoms");
        // Only the first module ever built becomes the shared instance. Later modules still
        // register their own atoms, but the static getters do not read them.
        if (instance == null) { instance = this; }

        // Registration follows the field order, without defaultContext. Every initAtoms pass
        // repeats this same order, so an atom's place here also sets when its prepare, link and
        // complete run.
        addAtom(clipLauncher);

        addAtom(trackList);

        addAtom(mixerChannels);

        addAtom(transportControls);

        addAtom(automationLanes);

        addAtom(gridRenderer);

        addAtom(keyboardMapper);

        // defaultContext sits between keyboardMapper and midiRouter in the field list but is
        // skipped here, so it never joins the module's atoms.
        addAtom(midiRouter);

        addAtom(audioEngine);

        addAtom(undoHistory);

        addAtom(sampleLibrary);

        addAtom(pluginHost);

        addAtom(recordingState);

        addAtom(meterModel);

        addAtom(clipboardManager);

        addAtom(scrollController);

        addAtom(projectMetadata);

        addAtom(waveformCache);

        addAtom(tempoTracker);

        addAtom(loopRegion);

        addAtom(markerSet);

        addAtom(colorPalette);

        addAtom(notificationBus);

        addAtom(workspaceLayout);

        addAtom(selectionModel);

        addAtom(groupTracks);

        addAtom(tempoMap);

        addAtom(gainCurve);

        addAtom(signalRouter);

        addAtom(wireConnector);

        addAtom(lfoBank);

        addAtom(stepSequencer);

        addAtom(arrangementView);

        addAtom(modulationMatrix);

        addAtom(hotkeyBindings);

        addAtom(eventDispatcher);

        addAtom(macroControls);

        addAtom(envelopeEditor);

        addAtom(dropZone);

        addAtom(fileWatcher);

        addAtom(sidechainRouting);

        addAtom(pitchShifter);

        addAtom(pluginSlots);

        addAtom(presetStore);

        addAtom(bankSelector);

        addAtom(noteRepeater);

        addAtom(transposeEngine);

        addAtom(offlineRenderer);

        addAtom(exportQueue);

        addAtom(importQueue);

        addAtom(spectrumAnalyzer);

        addAtom(chordDetector);

        addAtom(quantizeSettings);

        addAtom(swingGroove);

        addAtom(latencyCompensator);

        addAtom(clockSource);

        addAtom(syncMonitor);

        addAtom(deviceChain);

        addAtom(routingMatrix);

        addAtom(clipSlots);

        addAtom(sceneManager);

        addAtom(timelineRuler);

        addAtom(loopBrace);

        addAtom(trackHeaders);

        addAtom(zoomController);

        addAtom(panScroller);

        addAtom(lanePanel);

        addAtom(inspectorPane);

        addAtom(tooltipHelper);

        addAtom(contextMenu);

        addAtom(dialogFactory);

        addAtom(keyMapping);

        addAtom(touchSurface);

        addAtom(oscBridge);

        addAtom(hardwareLinks);

        addAtom(preferences);

        addAtom(licenseChecker);

        addAtom(updateChecker);

        addAtom(crashReporter);

        addAtom(telemetry);

        addAtom(fileDialogs);

        addAtom(projectBrowser);

        addAtom(sampleBrowser);

        addAtom(pluginBrowser);

        addAtom(presetBrowser);

        addAtom(userProfile);

        addAtom(localeStrings);

        addAtom(themeManager);

        addAtom(fontRegistry);

        addAtom(iconLibrary);

        addAtom(keyboardShortcuts);

        addAtom(dragDropHandler);

        addAtom(pasteHandler);

        addAtom(autosaveTimer);

        addAtom(backupManager);

        addAtom(statusBar);

        addAtom(pitchBend);

        addAtom(infoPanel);

        addAtom(helpSystem);

        addAtom(tutorialOverlay);

        addAtom(aftertouchLane);

        addAtom(velocityCurve);

        addAtom(ccMapping);

        addAtom(modWheel);

        addAtom(sustainPedal);

        addAtom(panKnob);

        addAtom(volumeFader);

        addAtom(reverbSend);

        addAtom(delaySend);

        addAtom(chorusSend);

        addAtom(filterSweep);

        addAtom(attackEnvelope);

        addAtom(releaseEnvelope);

        addAtom(sustainLevel);

        addAtom(lfoRate);

        addAtom(lfoDepth);

        addAtom(lfoShape);

        addAtom(tempoSync);

        addAtom(gateThreshold);

        addAtom(sidechainLevel);

        addAtom(eqLowBand);

        addAtom(eqMidBand);

        addAtom(eqHighBand);

        addAtom(compressorRatio);

        addAtom(limiterCeiling);

        addAtom(stereoWidth);

        addAtom(phaseInvert);

        addAtom(monoCompat);

        addAtom(deEsser);

        addAtom(exciterDrive);

        addAtom(bitcrusher);

        addAtom(ringModulator);

        addAtom(flangerDepth);

        addAtom(phaserStages);

        addAtom(tremoloRate);

        addAtom(vibratoDepth);

        addAtom(wahPedal);

        addAtom(gainStaging);

        addAtom(dcOffset);

        addAtom(noiseGate);

        addAtom(pitchQuantizer);

        addAtom(chordMemory);

        addAtom(arpeggiatorRate);

        addAtom(stepGateLength);

        addAtom(randomizeAmount);

        addAtom(macroKnobA);

        addAtom(macroKnobB);

        addAtom(macroKnobC);

        addAtom(macroKnobD);

        addAtom(modEnvelope);

        addAtom(lfoSyncPhase);

        addAtom(glideTime);

        addAtom(portamentoMode);

        addAtom(unisonVoices);

        addAtom(detuneSpread);

        addAtom(filterCutoff);

        addAtom(filterResonance);

        addAtom(filterType);

        addAtom(keyTracking);

        addAtom(velocitySense);

        addAtom(aftertouchRoute);

        addAtom(polyphonyLimit);

        addAtom(voiceStealing);

        addAtom(retriggerMode);

        addAtom(legatoMode);

        addAtom(arpGate);

        addAtom(arpOctaves);

        addAtom(arpPattern);

        addAtom(arpLatch);

        addAtom(chordStrum);

        addAtom(humanizeTiming);

        addAtom(humanizeVelocity);

        addAtom(grooveTemplate);

        addAtom(tuningTable);

        addAtom(microtonalScale);

        addAtom(scaleRoot);

        addAtom(keyCenter);

        addAtom(modeSelect);

        addAtom(harmonicLayer);

        addAtom(spectralFilter);

        addAtom(formantShift);

        addAtom(resynthMode);

        addAtom(granularSize);

        addAtom(grainDensity);

        addAtom(grainPitch);

        addAtom(shimmerAmount);

        // The final registration. Nothing else happens in the constructor, so every atom leaves it
        // registered but with none of its three setup calls made yet.
        addAtom(freezeBuffer);
    }

    // Depends on the core module, then runs the atoms through three setup passes in order.
    private void initAtoms() {
        // The dependency on float_core is declared before any atom is prepared, through the
        // registry the module was just added to.
        addDependency(getRegistry().findModule("float_core"));

        // First pass: prepare is called on each registered atom in registration order. No atom is
        // linked until every one has been prepared, so any link step may rely on all prepare calls
        // having run.
        clipLauncher.prepare();

        trackList.prepare();

        mixerChannels.prepare();

        transportControls.prepare();

        automationLanes.prepare();

        gridRenderer.prepare();

        keyboardMapper.prepare();

        // defaultContext gets no prepare, link or complete call. Each pass goes straight from
        // keyboardMapper to midiRouter.
        midiRouter.prepare();

        audioEngine.prepare();

        undoHistory.prepare();

        sampleLibrary.prepare();

        pluginHost.prepare();

        recordingState.prepare();

        meterModel.prepare();

        clipboardManager.prepare();

        scrollController.prepare();

        projectMetadata.prepare();

        waveformCache.prepare();

        tempoTracker.prepare();

        loopRegion.prepare();

        markerSet.prepare();

        colorPalette.prepare();

        notificationBus.prepare();

        workspaceLayout.prepare();

        selectionModel.prepare();

        groupTracks.prepare();

        tempoMap.prepare();

        gainCurve.prepare();

        signalRouter.prepare();

        wireConnector.prepare();

        lfoBank.prepare();

        stepSequencer.prepare();

        arrangementView.prepare();

        modulationMatrix.prepare();

        hotkeyBindings.prepare();

        eventDispatcher.prepare();

        macroControls.prepare();

        envelopeEditor.prepare();

        dropZone.prepare();

        fileWatcher.prepare();

        sidechainRouting.prepare();

        pitchShifter.prepare();

        pluginSlots.prepare();

        presetStore.prepare();

        bankSelector.prepare();

        noteRepeater.prepare();

        transposeEngine.prepare();

        offlineRenderer.prepare();

        exportQueue.prepare();

        importQueue.prepare();

        spectrumAnalyzer.prepare();

        chordDetector.prepare();

        quantizeSettings.prepare();

        swingGroove.prepare();

        latencyCompensator.prepare();

        clockSource.prepare();

        syncMonitor.prepare();

        deviceChain.prepare();

        routingMatrix.prepare();

        clipSlots.prepare();

        sceneManager.prepare();

        timelineRuler.prepare();

        loopBrace.prepare();

        trackHeaders.prepare();

        zoomController.prepare();

        panScroller.prepare();

        lanePanel.prepare();

        inspectorPane.prepare();

        tooltipHelper.prepare();

        contextMenu.prepare();

        dialogFactory.prepare();

        keyMapping.prepare();

        touchSurface.prepare();

        oscBridge.prepare();

        hardwareLinks.prepare();

        // Within a pass, list position is the only ordering. An atom whose prepare needs another
        // atom's prepare to have run must appear below it in this list.
        preferences.prepare();

        licenseChecker.prepare();

        updateChecker.prepare();

        crashReporter.prepare();

        telemetry.prepare();

        fileDialogs.prepare();

        projectBrowser.prepare();

        sampleBrowser.prepare();

        pluginBrowser.prepare();

        presetBrowser.prepare();

        userProfile.prepare();

        localeStrings.prepare();

        themeManager.prepare();

        fontRegistry.prepare();

        iconLibrary.prepare();

        keyboardShortcuts.prepare();

        dragDropHandler.prepare();

        pasteHandler.prepare();

        autosaveTimer.prepare();

        backupManager.prepare();

        statusBar.prepare();

        pitchBend.prepare();

        infoPanel.prepare();

        helpSystem.prepare();

        tutorialOverlay.prepare();

        aftertouchLane.prepare();

        velocityCurve.prepare();

        ccMapping.prepare();

        modWheel.prepare();

        sustainPedal.prepare();

        panKnob.prepare();

        volumeFader.prepare();

        reverbSend.prepare();

        delaySend.prepare();

        chorusSend.prepare();

        filterSweep.prepare();

        attackEnvelope.prepare();

        releaseEnvelope.prepare();

        sustainLevel.prepare();

        lfoRate.prepare();

        lfoDepth.prepare();

        lfoShape.prepare();

        tempoSync.prepare();

        gateThreshold.prepare();

        sidechainLevel.prepare();

        eqLowBand.prepare();

        eqMidBand.prepare();

        eqHighBand.prepare();

        compressorRatio.prepare();

        limiterCeiling.prepare();

        stereoWidth.prepare();

        phaseInvert.prepare();

        monoCompat.prepare();

        deEsser.prepare();

        exciterDrive.prepare();

        bitcrusher.prepare();

        ringModulator.prepare();

        flangerDepth.prepare();

        phaserStages.prepare();

        tremoloRate.prepare();

        vibratoDepth.prepare();

        wahPedal.prepare();

        gainStaging.prepare();

        dcOffset.prepare();

        noiseGate.prepare();

        pitchQuantizer.prepare();

        chordMemory.prepare();

        arpeggiatorRate.prepare();

        stepGateLength.prepare();

        randomizeAmount.prepare();

        macroKnobA.prepare();

        macroKnobB.prepare();

        macroKnobC.prepare();

        macroKnobD.prepare();

        modEnvelope.prepare();

        lfoSyncPhase.prepare();

        glideTime.prepare();

        portamentoMode.prepare();

        unisonVoices.prepare();

        detuneSpread.prepare();

        filterCutoff.prepare();

        filterResonance.prepare();

        filterType.prepare();

        keyTracking.prepare();

        velocitySense.prepare();

        aftertouchRoute.prepare();

        polyphonyLimit.prepare();

        voiceStealing.prepare();

        retriggerMode.prepare();

        legatoMode.prepare();

        arpGate.prepare();

        arpOctaves.prepare();

        arpPattern.prepare();

        arpLatch.prepare();

        chordStrum.prepare();

        humanizeTiming.prepare();

        humanizeVelocity.prepare();

        grooveTemplate.prepare();

        tuningTable.prepare();

        microtonalScale.prepare();

        scaleRoot.prepare();

        keyCenter.prepare();

        modeSelect.prepare();

        harmonicLayer.prepare();

        spectralFilter.prepare();

        formantShift.prepare();

        resynthMode.prepare();

        granularSize.prepare();

        grainDensity.prepare();

        grainPitch.prepare();

        shimmerAmount.prepare();

        // freezeBuffer's prepare closes the first pass. The link pass starts only after this call
        // returns.
        freezeBuffer.prepare();

        // Second pass: link is called in the same order. Each link sees every atom prepared but
        // only the atoms above it linked. For example, when trackList.link runs, clipLauncher.link
        // has run and mixerChannels.link has not.
        clipLauncher.link();

        trackList.link();

        mixerChannels.link();

        transportControls.link();

        automationLanes.link();

        gridRenderer.link();

        keyboardMapper.link();

        midiRouter.link();

        audioEngine.link();

        undoHistory.link();

        sampleLibrary.link();

        pluginHost.link();

        recordingState.link();

        meterModel.link();

        clipboardManager.link();

        scrollController.link();

        projectMetadata.link();

        waveformCache.link();

        tempoTracker.link();

        loopRegion.link();

        markerSet.link();

        colorPalette.link();

        notificationBus.link();

        workspaceLayout.link();

        selectionModel.link();

        groupTracks.link();

        tempoMap.link();

        gainCurve.link();

        signalRouter.link();

        wireConnector.link();

        lfoBank.link();

        stepSequencer.link();

        arrangementView.link();

        modulationMatrix.link();

        hotkeyBindings.link();

        eventDispatcher.link();

        macroControls.link();

        envelopeEditor.link();

        dropZone.link();

        fileWatcher.link();

        sidechainRouting.link();

        pitchShifter.link();

        pluginSlots.link();

        presetStore.link();

        bankSelector.link();

        noteRepeater.link();

        transposeEngine.link();

        offlineRenderer.link();

        exportQueue.link();

        importQueue.link();

        spectrumAnalyzer.link();

        chordDetector.link();

        quantizeSettings.link();

        swingGroove.link();

        latencyCompensator.link();

        clockSource.link();

        syncMonitor.link();

        deviceChain.link();

        routingMatrix.link();

        clipSlots.link();

        sceneManager.link();

        timelineRuler.link();

        loopBrace.link();

        trackHeaders.link();

        zoomController.link();

        panScroller.link();

        lanePanel.link();

        inspectorPane.link();

        tooltipHelper.link();

        contextMenu.link();

        dialogFactory.link();

        keyMapping.link();

        touchSurface.link();

        oscBridge.link();

        hardwareLinks.link();

        preferences.link();

        licenseChecker.link();

        updateChecker.link();

        crashReporter.link();

        telemetry.link();

        fileDialogs.link();

        projectBrowser.link();

        sampleBrowser.link();

        pluginBrowser.link();

        presetBrowser.link();

        userProfile.link();

        localeStrings.link();

        themeManager.link();

        fontRegistry.link();

        iconLibrary.link();

        keyboardShortcuts.link();

        dragDropHandler.link();

        pasteHandler.link();

        // The ordering rule of the first pass holds here too. Moving an atom's link line changes
        // which other atoms are already linked when it runs, while every atom remains prepared.
        autosaveTimer.link();

        backupManager.link();

        statusBar.link();

        pitchBend.link();

        infoPanel.link();

        helpSystem.link();

        tutorialOverlay.link();

        aftertouchLane.link();

        velocityCurve.link();

        ccMapping.link();

        modWheel.link();

        sustainPedal.link();

        panKnob.link();

        volumeFader.link();

        reverbSend.link();

        delaySend.link();

        chorusSend.link();

        filterSweep.link();

        attackEnvelope.link();

        releaseEnvelope.link();

        sustainLevel.link();

        lfoRate.link();

        lfoDepth.link();

        lfoShape.link();

        tempoSync.link();

        gateThreshold.link();

        sidechainLevel.link();

        eqLowBand.link();

        eqMidBand.link();

        eqHighBand.link();

        compressorRatio.link();

        limiterCeiling.link();

        stereoWidth.link();

        phaseInvert.link();

        monoCompat.link();

        deEsser.link();

        exciterDrive.link();

        bitcrusher.link();

        ringModulator.link();

        flangerDepth.link();

        phaserStages.link();

        tremoloRate.link();

        vibratoDepth.link();

        wahPedal.link();

        gainStaging.link();

        dcOffset.link();

        noiseGate.link();

        pitchQuantizer.link();

        chordMemory.link();

        arpeggiatorRate.link();

        stepGateLength.link();

        randomizeAmount.link();

        macroKnobA.link();

        macroKnobB.link();

        macroKnobC.link();

        macroKnobD.link();

        modEnvelope.link();

        lfoSyncPhase.link();

        glideTime.link();

        portamentoMode.link();

        unisonVoices.link();

        detuneSpread.link();

        filterCutoff.link();

        filterResonance.link();

        filterType.link();

        keyTracking.link();

        velocitySense.link();

        aftertouchRoute.link();

        polyphonyLimit.link();

        voiceStealing.link();

        retriggerMode.link();

        legatoMode.link();

        arpGate.link();

        arpOctaves.link();

        arpPattern.link();

        arpLatch.link();

        chordStrum.link();

        humanizeTiming.link();

        humanizeVelocity.link();

        grooveTemplate.link();

        tuningTable.link();

        microtonalScale.link();

        scaleRoot.link();

        keyCenter.link();

        modeSelect.link();

        harmonicLayer.link();

        spectralFilter.link();

        formantShift.link();

        resynthMode.link();

        granularSize.link();

        grainDensity.link();

        grainPitch.link();

        shimmerAmount.link();

        // The last link call. After it, every registered atom has been both prepared and linked.
        freezeBuffer.link();

        // Third pass: complete, in registration order, begun only after every atom has been
        // linked. Here clipLauncher completes while every other atom is still waiting for its
        // complete call.
        clipLauncher.complete();

        trackList.complete();

        mixerChannels.complete();

        transportControls.complete();

        automationLanes.complete();

        gridRenderer.complete();

        keyboardMapper.complete();

        midiRouter.complete();

        audioEngine.complete();

        undoHistory.complete();

        sampleLibrary.complete();

        pluginHost.complete();

        recordingState.complete();

        meterModel.complete();

        clipboardManager.complete();

        scrollController.complete();

        projectMetadata.complete();

        waveformCache.complete();

        tempoTracker.complete();

        loopRegion.complete();

        markerSet.complete();

        colorPalette.complete();

        notificationBus.complete();

        workspaceLayout.complete();

        selectionModel.complete();

        groupTracks.complete();

        tempoMap.complete();

        gainCurve.complete();

        signalRouter.complete();

        wireConnector.complete();

        lfoBank.complete();

        stepSequencer.complete();

        arrangementView.complete();

        modulationMatrix.complete();

        hotkeyBindings.complete();

        eventDispatcher.complete();

        macroControls.complete();

        envelopeEditor.complete();

        dropZone.complete();

        fileWatcher.complete();

        sidechainRouting.complete();

        pitchShifter.complete();

        pluginSlots.complete();

        presetStore.complete();

        bankSelector.complete();

        noteRepeater.complete();

        transposeEngine.complete();

        offlineRenderer.complete();

        exportQueue.complete();

        importQueue.complete();

        spectrumAnalyzer.complete();

        chordDetector.complete();

        quantizeSettings.complete();

        swingGroove.complete();

        latencyCompensator.complete();

        clockSource.complete();

        syncMonitor.complete();

        deviceChain.complete();

        routingMatrix.complete();

        clipSlots.complete();

        sceneManager.complete();

        timelineRuler.complete();

        loopBrace.complete();

        trackHeaders.complete();

        zoomController.complete();

        panScroller.complete();

        lanePanel.complete();

        inspectorPane.complete();

        tooltipHelper.complete();

        contextMenu.complete();

        dialogFactory.complete();

        keyMapping.complete();

        touchSurface.complete();

        oscBridge.complete();

        hardwareLinks.complete();

        preferences.complete();

        licenseChecker.complete();

        updateChecker.complete();

        crashReporter.complete();

        telemetry.complete();

        fileDialogs.complete();

        projectBrowser.complete();

        sampleBrowser.complete();

        pluginBrowser.complete();

        presetBrowser.complete();

        userProfile.complete();

        localeStrings.complete();

        themeManager.complete();

        fontRegistry.complete();

        iconLibrary.complete();

        keyboardShortcuts.complete();

        dragDropHandler.complete();

        pasteHandler.complete();

        // As in the earlier passes, each complete sees all atoms linked and only those above it
        // completed. For example, autosaveTimer completes after pasteHandler and before
        // backupManager.
        autosaveTimer.complete();

        backupManager.complete();

        statusBar.complete();

        pitchBend.complete();

        infoPanel.complete();

        helpSystem.complete();

        tutorialOverlay.complete();

        aftertouchLane.complete();

        velocityCurve.complete();

        ccMapping.complete();

        modWheel.complete();

        sustainPedal.complete();

        panKnob.complete();

        volumeFader.complete();

        reverbSend.complete();

        delaySend.complete();

        chorusSend.complete();

        filterSweep.complete();

        attackEnvelope.complete();

        releaseEnvelope.complete();

        sustainLevel.complete();

        lfoRate.complete();

        lfoDepth.complete();

        lfoShape.complete();

        tempoSync.complete();

        gateThreshold.complete();

        sidechainLevel.complete();

        eqLowBand.complete();

        eqMidBand.complete();

        eqHighBand.complete();

        compressorRatio.complete();

        limiterCeiling.complete();

        stereoWidth.complete();

        phaseInvert.complete();

        monoCompat.complete();

        deEsser.complete();

        exciterDrive.complete();

        bitcrusher.complete();

        ringModulator.complete();

        flangerDepth.complete();

        phaserStages.complete();

        tremoloRate.complete();

        vibratoDepth.complete();

        wahPedal.complete();

        gainStaging.complete();

        dcOffset.complete();

        noiseGate.complete();

        pitchQuantizer.complete();

        chordMemory.complete();

        arpeggiatorRate.complete();

        stepGateLength.complete();

        randomizeAmount.complete();

        macroKnobA.complete();

        macroKnobB.complete();

        macroKnobC.complete();

        macroKnobD.complete();

        modEnvelope.complete();

        lfoSyncPhase.complete();

        glideTime.complete();

        portamentoMode.complete();

        unisonVoices.complete();

        detuneSpread.complete();

        filterCutoff.complete();

        filterResonance.complete();

        filterType.complete();

        keyTracking.complete();

        velocitySense.complete();

        aftertouchRoute.complete();

        polyphonyLimit.complete();

        voiceStealing.complete();

        retriggerMode.complete();

        legatoMode.complete();

        arpGate.complete();

        arpOctaves.complete();

        arpPattern.complete();

        arpLatch.complete();

        chordStrum.complete();

        humanizeTiming.complete();

        humanizeVelocity.complete();

        grooveTemplate.complete();

        tuningTable.complete();

        microtonalScale.complete();

        scaleRoot.complete();

        keyCenter.complete();

        modeSelect.complete();

        harmonicLayer.complete();

        spectralFilter.complete();

        formantShift.complete();

        resynthMode.complete();

        granularSize.complete();

        grainDensity.complete();

        grainPitch.complete();

        shimmerAmount.complete();

        // The last call in initAtoms, and so in install. Once install returns, every atom handed
        // out by a getter has been through all three passes. Code that calls a getter during the
        // passes receives atoms that may not have reached their complete call.
        freezeBuffer.complete();
    }

    /** The context the host's nodes are resolved in. */
    public static HostContext getDefaultContext() {
        // Goes through instance(), so like the atom getters it needs install first. It returns the
        // first module's context, the same object on every call, because the field is final.
        return instance().defaultContext;
    }

    /**
     * Each static getter reads its field from instance(). It therefore works only after install,
     * returns the same object each time, and after install has returned hands out an atom that has
     * been through all three passes.
     */
    public static ClipLauncher getClipLauncher() {
        return instance().clipLauncher;
    }

    public static TrackList getTrackList() {
        return instance().trackList;
    }

    public static MixerChannels getMixerChannels() {
        return instance().mixerChannels;
    }

    public static TransportControls getTransportControls() {
        return instance().transportControls;
    }

    public static AutomationLanes getAutomationLanes() {
        return instance().automationLanes;
    }

    public static GridRenderer getGridRenderer() {
        return instance().gridRenderer;
    }

    public static KeyboardMapper getKeyboardMapper() {
        return instance().keyboardMapper;
    }

    public static MidiRouter getMidiRouter() {
        return instance().midiRouter;
    }

    public static AudioEngine getAudioEngine() {
        return instance().audioEngine;
    }

    public static UndoHistory getUndoHistory() {
        return instance().undoHistory;
    }

    public static SampleLibrary getSampleLibrary() {
        return instance().sampleLibrary;
    }

    public static PluginHost getPluginHost() {
        return instance().pluginHost;
    }

    public static RecordingState getRecordingState() {
        return instance().recordingState;
    }

    public static MeterModel getMeterModel() {
        return instance().meterModel;
    }

    public static ClipboardManager getClipboardManager() {
        return instance().clipboardManager;
    }

    public static ScrollController getScrollController() {
        return instance().scrollController;
    }

    public static ProjectMetadata getProjectMetadata() {
        return instance().projectMetadata;
    }

    public static WaveformCache getWaveformCache() {
        return instance().waveformCache;
    }

    /**
     * Reads the tempoTracker field. It is a distinct object from the one returned by getTempoMap,
     * and each was registered and set up on its own.
     */
    public static TempoTracker getTempoTracker() {
        return instance().tempoTracker;
    }

    public static LoopRegion getLoopRegion() {
        return instance().loopRegion;
    }

    public static MarkerSet getMarkerSet() {
        return instance().markerSet;
    }

    public static ColorPalette getColorPalette() {
        return instance().colorPalette;
    }

    public static NotificationBus getNotificationBus() {
        return instance().notificationBus;
    }

    public static WorkspaceLayout getWorkspaceLayout() {
        return instance().workspaceLayout;
    }

    public static SelectionModel getSelectionModel() {
        return instance().selectionModel;
    }

    public static GroupTracks getGroupTracks() {
        return instance().groupTracks;
    }

    public static TempoMap getTempoMap() {
        return instance().tempoMap;
    }

    public static GainCurve getGainCurve() {
        return instance().gainCurve;
    }

    public static SignalRouter getSignalRouter() {
        return instance().signalRouter;
    }

    public static WireConnector getWireConnector() {
        return instance().wireConnector;
    }

    public static LfoBank getLfoBank() {
        return instance().lfoBank;
    }

    public static StepSequencer getStepSequencer() {
        return instance().stepSequencer;
    }

    public static ArrangementView getArrangementView() {
        return instance().arrangementView;
    }

    public static ModulationMatrix getModulationMatrix() {
        return instance().modulationMatrix;
    }

    public static HotkeyBindings getHotkeyBindings() {
        return instance().hotkeyBindings;
    }

    public static EventDispatcher getEventDispatcher() {
        return instance().eventDispatcher;
    }

    public static MacroControls getMacroControls() {
        return instance().macroControls;
    }

    public static EnvelopeEditor getEnvelopeEditor() {
        return instance().envelopeEditor;
    }

    public static DropZone getDropZone() {
        return instance().dropZone;
    }

    public static FileWatcher getFileWatcher() {
        return instance().fileWatcher;
    }

    public static SidechainRouting getSidechainRouting() {
        return instance().sidechainRouting;
    }

    public static PitchShifter getPitchShifter() {
        return instance().pitchShifter;
    }

    public static PluginSlots getPluginSlots() {
        return instance().pluginSlots;
    }

    public static PresetStore getPresetStore() {
        return instance().presetStore;
    }

    public static BankSelector getBankSelector() {
        return instance().bankSelector;
    }

    public static NoteRepeater getNoteRepeater() {
        return instance().noteRepeater;
    }

    public static TransposeEngine getTransposeEngine() {
        return instance().transposeEngine;
    }

    public static OfflineRenderer getOfflineRenderer() {
        return instance().offlineRenderer;
    }

    public static ExportQueue getExportQueue() {
        return instance().exportQueue;
    }

    public static ImportQueue getImportQueue() {
        return instance().importQueue;
    }

    public static SpectrumAnalyzer getSpectrumAnalyzer() {
        return instance().spectrumAnalyzer;
    }

    public static ChordDetector getChordDetector() {
        return instance().chordDetector;
    }

    public static QuantizeSettings getQuantizeSettings() {
        return instance().quantizeSettings;
    }

    public static SwingGroove getSwingGroove() {
        return instance().swingGroove;
    }

    public static LatencyCompensator getLatencyCompensator() {
        return instance().latencyCompensator;
    }

    public static ClockSource getClockSource() {
        return instance().clockSource;
    }

    public static SyncMonitor getSyncMonitor() {
        return instance().syncMonitor;
    }

    public static DeviceChain getDeviceChain() {
        return instance().deviceChain;
    }

    public static RoutingMatrix getRoutingMatrix() {
        return instance().routingMatrix;
    }

    public static ClipSlots getClipSlots() {
        return instance().clipSlots;
    }

    public static SceneManager getSceneManager() {
        return instance().sceneManager;
    }

    public static TimelineRuler getTimelineRuler() {
        return instance().timelineRuler;
    }

    public static LoopBrace getLoopBrace() {
        return instance().loopBrace;
    }

    public static TrackHeaders getTrackHeaders() {
        return instance().trackHeaders;
    }

    public static ZoomController getZoomController() {
        return instance().zoomController;
    }

    public static PanScroller getPanScroller() {
        return instance().panScroller;
    }

    public static LanePanel getLanePanel() {
        return instance().lanePanel;
    }

    public static InspectorPane getInspectorPane() {
        return instance().inspectorPane;
    }

    public static TooltipHelper getTooltipHelper() {
        return instance().tooltipHelper;
    }

    public static ContextMenu getContextMenu() {
        return instance().contextMenu;
    }

    public static DialogFactory getDialogFactory() {
        return instance().dialogFactory;
    }

    public static KeyMapping getKeyMapping() {
        return instance().keyMapping;
    }

    public static TouchSurface getTouchSurface() {
        return instance().touchSurface;
    }

    public static OscBridge getOscBridge() {
        return instance().oscBridge;
    }

    public static HardwareLinks getHardwareLinks() {
        return instance().hardwareLinks;
    }

    /**
     * Returns the preferences atom held by the first module, not anything tied to the registry
     * passed to a later install.
     */
    public static Preferences getPreferences() {
        return instance().preferences;
    }

    public static LicenseChecker getLicenseChecker() {
        return instance().licenseChecker;
    }

    public static UpdateChecker getUpdateChecker() {
        return instance().updateChecker;
    }

    public static CrashReporter getCrashReporter() {
        return instance().crashReporter;
    }

    public static Telemetry getTelemetry() {
        return instance().telemetry;
    }

    public static FileDialogs getFileDialogs() {
        return instance().fileDialogs;
    }

    public static ProjectBrowser getProjectBrowser() {
        return instance().projectBrowser;
    }

    public static SampleBrowser getSampleBrowser() {
        return instance().sampleBrowser;
    }

    public static PluginBrowser getPluginBrowser() {
        return instance().pluginBrowser;
    }

    public static PresetBrowser getPresetBrowser() {
        return instance().presetBrowser;
    }

    public static UserProfile getUserProfile() {
        return instance().userProfile;
    }

    public static LocaleStrings getLocaleStrings() {
        return instance().localeStrings;
    }

    public static ThemeManager getThemeManager() {
        return instance().themeManager;
    }

    public static FontRegistry getFontRegistry() {
        return instance().fontRegistry;
    }

    public static IconLibrary getIconLibrary() {
        return instance().iconLibrary;
    }

    public static KeyboardShortcuts getKeyboardShortcuts() {
        return instance().keyboardShortcuts;
    }

    public static DragDropHandler getDragDropHandler() {
        return instance().dragDropHandler;
    }

    public static PasteHandler getPasteHandler() {
        return instance().pasteHandler;
    }

    public static AutosaveTimer getAutosaveTimer() {
        return instance().autosaveTimer;
    }

    public static BackupManager getBackupManager() {
        return instance().backupManager;
    }

    public static StatusBar getStatusBar() {
        return instance().statusBar;
    }

    public static PitchBend getPitchBend() {
        return instance().pitchBend;
    }

    public static InfoPanel getInfoPanel() {
        return instance().infoPanel;
    }

    public static HelpSystem getHelpSystem() {
        return instance().helpSystem;
    }

    public static TutorialOverlay getTutorialOverlay() {
        return instance().tutorialOverlay;
    }

    public static AftertouchLane getAftertouchLane() {
        return instance().aftertouchLane;
    }

    public static VelocityCurve getVelocityCurve() {
        return instance().velocityCurve;
    }

    public static CcMapping getCcMapping() {
        return instance().ccMapping;
    }

    public static ModWheel getModWheel() {
        return instance().modWheel;
    }

    public static SustainPedal getSustainPedal() {
        return instance().sustainPedal;
    }

    public static PanKnob getPanKnob() {
        return instance().panKnob;
    }

    public static VolumeFader getVolumeFader() {
        return instance().volumeFader;
    }

    public static ReverbSend getReverbSend() {
        return instance().reverbSend;
    }

    public static DelaySend getDelaySend() {
        return instance().delaySend;
    }

    public static ChorusSend getChorusSend() {
        return instance().chorusSend;
    }

    public static FilterSweep getFilterSweep() {
        return instance().filterSweep;
    }

    public static AttackEnvelope getAttackEnvelope() {
        return instance().attackEnvelope;
    }

    public static ReleaseEnvelope getReleaseEnvelope() {
        return instance().releaseEnvelope;
    }

    public static SustainLevel getSustainLevel() {
        return instance().sustainLevel;
    }

    public static LfoRate getLfoRate() {
        return instance().lfoRate;
    }

    public static LfoDepth getLfoDepth() {
        return instance().lfoDepth;
    }

    public static LfoShape getLfoShape() {
        return instance().lfoShape;
    }

    public static TempoSync getTempoSync() {
        return instance().tempoSync;
    }

    public static GateThreshold getGateThreshold() {
        return instance().gateThreshold;
    }

    public static SidechainLevel getSidechainLevel() {
        return instance().sidechainLevel;
    }

    public static EqLowBand getEqLowBand() {
        return instance().eqLowBand;
    }

    public static EqMidBand getEqMidBand() {
        return instance().eqMidBand;
    }

    public static EqHighBand getEqHighBand() {
        return instance().eqHighBand;
    }

    public static CompressorRatio getCompressorRatio() {
        return instance().compressorRatio;
    }

    public static LimiterCeiling getLimiterCeiling() {
        return instance().limiterCeiling;
    }

    public static StereoWidth getStereoWidth() {
        return instance().stereoWidth;
    }

    public static PhaseInvert getPhaseInvert() {
        return instance().phaseInvert;
    }

    public static MonoCompat getMonoCompat() {
        return instance().monoCompat;
    }

    public static DeEsser getDeEsser() {
        return instance().deEsser;
    }

    public static ExciterDrive getExciterDrive() {
        return instance().exciterDrive;
    }

    public static Bitcrusher getBitcrusher() {
        return instance().bitcrusher;
    }

    public static RingModulator getRingModulator() {
        return instance().ringModulator;
    }

    public static FlangerDepth getFlangerDepth() {
        return instance().flangerDepth;
    }

    public static PhaserStages getPhaserStages() {
        return instance().phaserStages;
    }

    public static TremoloRate getTremoloRate() {
        return instance().tremoloRate;
    }

    public static VibratoDepth getVibratoDepth() {
        return instance().vibratoDepth;
    }

    public static WahPedal getWahPedal() {
        return instance().wahPedal;
    }

    public static GainStaging getGainStaging() {
        return instance().gainStaging;
    }

    public static DcOffset getDcOffset() {
        return instance().dcOffset;
    }

    public static NoiseGate getNoiseGate() {
        return instance().noiseGate;
    }

    public static PitchQuantizer getPitchQuantizer() {
        return instance().pitchQuantizer;
    }

    public static ChordMemory getChordMemory() {
        return instance().chordMemory;
    }

    public static ArpeggiatorRate getArpeggiatorRate() {
        return instance().arpeggiatorRate;
    }

    public static StepGateLength getStepGateLength() {
        return instance().stepGateLength;
    }

    public static RandomizeAmount getRandomizeAmount() {
        return instance().randomizeAmount;
    }

    /**
     * The four macro knob getters each return their own field. The atoms are separate objects,
     * registered and set up one after another in A-to-D order.
     */
    public static MacroKnobA getMacroKnobA() {
        return instance().macroKnobA;
    }

    public static MacroKnobB getMacroKnobB() {
        return instance().macroKnobB;
    }

    public static MacroKnobC getMacroKnobC() {
        return instance().macroKnobC;
    }

    public static MacroKnobD getMacroKnobD() {
        return instance().macroKnobD;
    }

    public static ModEnvelope getModEnvelope() {
        return instance().modEnvelope;
    }

    public static LfoSyncPhase getLfoSyncPhase() {
        return instance().lfoSyncPhase;
    }

    public static GlideTime getGlideTime() {
        return instance().glideTime;
    }

    public static PortamentoMode getPortamentoMode() {
        return instance().portamentoMode;
    }

    public static UnisonVoices getUnisonVoices() {
        return instance().unisonVoices;
    }

    public static DetuneSpread getDetuneSpread() {
        return instance().detuneSpread;
    }

    public static FilterCutoff getFilterCutoff() {
        return instance().filterCutoff;
    }

    public static FilterResonance getFilterResonance() {
        return instance().filterResonance;
    }

    /** The type of the properties whose value is any int. */
    private static final ValueType INT_TYPE = new LinearValueType(Integer.MIN_VALUE, Integer.MAX_VALUE, null);

    /**
     * Static, and it does not call instance(), so unlike the atom getters it works before install.
     * It returns the same LinearValueType on every call, built at class initialisation with
     * Integer.MIN_VALUE and Integer.MAX_VALUE as its first two arguments and null as its third.
     */
    public static ValueType getIntType() {
        return INT_TYPE;
    }

    /**
     * Back to the static, instance()-based pattern after getIntType. It needs install like the
     * getters above.
     */
    public static FilterType getFilterType() {
        return instance().filterType;
    }

    public static KeyTracking getKeyTracking() {
        return instance().keyTracking;
    }

    public static VelocitySense getVelocitySense() {
        return instance().velocitySense;
    }

    public static AftertouchRoute getAftertouchRoute() {
        return instance().aftertouchRoute;
    }

    public static PolyphonyLimit getPolyphonyLimit() {
        return instance().polyphonyLimit;
    }

    public static VoiceStealing getVoiceStealing() {
        return instance().voiceStealing;
    }

    public static RetriggerMode getRetriggerMode() {
        return instance().retriggerMode;
    }

    public static LegatoMode getLegatoMode() {
        return instance().legatoMode;
    }

    public static ArpGate getArpGate() {
        return instance().arpGate;
    }

    public static ArpOctaves getArpOctaves() {
        return instance().arpOctaves;
    }

    public static ArpPattern getArpPattern() {
        return instance().arpPattern;
    }

    /**
     * The last getter that goes through instance(). The getters after it are instance methods.
     */
    public static ArpLatch getArpLatch() {
        return instance().arpLatch;
    }

    /**
     * An instance method that reads the field of whatever module it is called on. A caller needs a
     * CommonAtoms reference, such as one from instance(), and no install assertion is checked on
     * this path.
     */
    public ChordStrum getChordStrum() {
        return chordStrum;
    }

    public HumanizeTiming getHumanizeTiming() {
        return humanizeTiming;
    }

    public HumanizeVelocity getHumanizeVelocity() {
        return humanizeVelocity;
    }

    /**
     * Like the other instance getters, this returns the field of the receiving module. Called on
     * the module from a second install, it returns that module's atom rather than the shared
     * instance's.
     */
    public GrooveTemplate getGrooveTemplate() {
        return grooveTemplate;
    }

    /**
     * tuningTable, registered just before microtonalScale, has no getter between this one and
     * getGrooveTemplate.
     */
    public MicrotonalScale getMicrotonalScale() {
        return microtonalScale;
    }

    public ScaleRoot getScaleRoot() {
        return scaleRoot;
    }

    /**
     * keyCenter, which sits between scaleRoot and modeSelect in the field list, is not returned by
     * any getter here.
     */
    public ModeSelect getModeSelect() {
        return modeSelect;
    }

    public HarmonicLayer getHarmonicLayer() {
        return harmonicLayer;
    }

    public SpectralFilter getSpectralFilter() {
        return spectralFilter;
    }

    public FormantShift getFormantShift() {
        return formantShift;
    }

    public ResynthMode getResynthMode() {
        return resynthMode;
    }

    /**
     * granularSize and grainPitch, the fields on either side of grainDensity, have no getter in
     * this class.
     */
    public GrainDensity getGrainDensity() {
        return grainDensity;
    }

    /**
     * The last accessor. freezeBuffer, registered after shimmerAmount, is not returned by any
     * getter in this class.
     */
    public ShimmerAmount getShimmerAmount() {
        return shimmerAmount;
    }

    //</editor-fold>
}
