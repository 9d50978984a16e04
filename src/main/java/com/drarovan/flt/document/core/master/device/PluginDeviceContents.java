/*
 * Holds one instance of each of seventy-nine field objects for a plugin device object type and
 * builds them in a fixed order when the type is initialized. initialize hands the file-dialog list
 * from ComponentRegistry to createFields. createFields first lets the superclass create its own
 * fields with that list. Then, for each field, it calls its protected factory, passes the result
 * to registerField with the same list, and calls the instance's own finishing method. The final
 * getters expose the stored instances. Subclasses change which instances are made by overriding
 * the factories, since the getters cannot be overridden.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ComponentRegistry;
import unnamed.ObjectType;

/**
 * Every field below is assigned only inside createFields and read only through its final getter. A
 * subclass that needs a different instance therefore overrides the matching create method, and
 * createFields picks that instance up without any other change.
 */
public class PluginDeviceContents extends ObjectType {
    /**
     * No field has an initializer, so each holds null from construction until its step in
     * createFields assigns it. The constructors shown here leave all of them untouched.
     */
    private PresetBrowserField presetBrowser;
    private UserProfileField userProfile;
    private LocaleStringsField localeStrings;
    /**
     * Fields declared between presetBrowser and stereoWidth are finished in createFields with
     * setUp, prepare or a set-up method named after the field, depending on which call that step
     * makes.
     */
    private ThemeManagerField themeManager;
    private FontRegistryField fontRegistry;
    private IconLibraryField iconLibrary;
    private KeyboardShortcutsField keyboardShortcuts;
    private DragDropHandlerField dragDropHandler;
    private PasteHandlerField pasteHandler;
    private AutosaveTimerField autosaveTimer;
    private BackupManagerField backupManager;
    private StatusBarField statusBar;
    private PitchBendField pitchBend;
    private InfoPanelField infoPanel;
    private HelpSystemField helpSystem;
    private TutorialOverlayField tutorialOverlay;
    private AftertouchLaneField aftertouchLane;
    private VelocityCurveField velocityCurve;
    private CcMappingField ccMapping;
    private ModWheelField modWheel;
    private SustainPedalField sustainPedal;
    private PanKnobField panKnob;
    private VolumeFaderField volumeFader;
    private ReverbSendField reverbSend;
    private DelaySendField delaySend;
    private ChorusSendField chorusSend;
    private FilterSweepField filterSweep;
    private AttackEnvelopeField attackEnvelope;
    private ReleaseEnvelopeField releaseEnvelope;
    private SustainLevelField sustainLevel;
    private LfoRateField lfoRate;
    private LfoDepthField lfoDepth;
    private LfoShapeField lfoShape;
    private TempoSyncField tempoSync;
    private GateThresholdField gateThreshold;
    private SidechainLevelField sidechainLevel;
    private EqLowBandField eqLowBand;
    private EqMidBandField eqMidBand;
    private EqHighBandField eqHighBand;
    private CompressorRatioField compressorRatio;
    private LimiterCeilingField limiterCeiling;
    private StereoWidthField stereoWidth;
    /**
     * From phaseInvert down to voiceStealing, thirty-seven fields in all, each instance is
     * finished with bind rather than a set-up method.
     */
    private PhaseInvertField phaseInvert;
    private MonoCompatField monoCompat;
    private DeEsserField deEsser;
    private ExciterDriveField exciterDrive;
    private BitcrusherField bitcrusher;
    private RingModulatorField ringModulator;
    private FlangerDepthField flangerDepth;
    private PhaserStagesField phaserStages;
    private TremoloRateField tremoloRate;
    private VibratoDepthField vibratoDepth;
    private WahPedalField wahPedal;
    private GainStagingField gainStaging;
    private DcOffsetField dcOffset;
    private NoiseGateField noiseGate;
    private PitchQuantizerField pitchQuantizer;
    private ChordMemoryField chordMemory;
    private ArpeggiatorRateField arpeggiatorRate;
    private StepGateLengthField stepGateLength;
    private RandomizeAmountField randomizeAmount;
    /**
     * macroKnobA to macroKnobD are four separate fields of four distinct types, each with its own
     * factory and getter, not an indexed collection that could be looped over.
     */
    private MacroKnobAField macroKnobA;
    private MacroKnobBField macroKnobB;
    private MacroKnobCField macroKnobC;
    private MacroKnobDField macroKnobD;
    private ModEnvelopeField modEnvelope;
    private LfoSyncPhaseField lfoSyncPhase;
    private GlideTimeField glideTime;
    private PortamentoModeField portamentoMode;
    private UnisonVoicesField unisonVoices;
    private DetuneSpreadField detuneSpread;
    private FilterCutoffField filterCutoff;
    private FilterResonanceField filterResonance;
    private FilterTypeField filterType;
    private KeyTrackingField keyTracking;
    private VelocitySenseField velocitySense;
    private AftertouchRouteField aftertouchRoute;
    private PolyphonyLimitField polyphonyLimit;
    private VoiceStealingField voiceStealing;

    /**
     * Fixes the type name "plugin_device_contents" and type uid 1830 for the base class. The
     * constructor itself creates no fields; that work waits until initialize runs createFields.
     */
    public PluginDeviceContents() {
        super("plugin_device_contents", 1830);
    }

    /**
     * Lets a subclass register under its own name and uid while inheriting this field set, its
     * build order and its getters. Both values go straight to ObjectType with no check here.
     */
    protected PluginDeviceContents(String name, int typeUid) {
        super(name, typeUid);
    }

    /**
     * Supplies ComponentRegistry.getFileDialogs() as the list that createFields passes to the
     * superclass and to every registerField call. A second call would run createFields again. With
     * the default factories, each stored field would then be replaced by a newly built instance.
     */
    @Override
    public void initialize() {
        createFields(ComponentRegistry.getFileDialogs());
    }

    // Each field is built by its overridable factory, registered, then set up.
    @Override
    protected void createFields(List dialogs) {
        // The superclass's createFields runs before any of the seventy-nine steps below and
        // receives the same list, so its work is already done when the first factory here is
        // called.
        super.createFields(dialogs);
        // Each step assigns the factory result to the field and then uses that field, so
        // registration and the finishing call act on whatever the factory returned, including an
        // instance from a subclass override. A null from a factory fails at the latest at the
        // finishing call, with a NullPointerException.
        this.presetBrowser = this.createPresetBrowser();
        this.registerField(this.presetBrowser, dialogs);
        // The finishing call comes only after registerField has received the instance, so whatever
        // registration does to it is already done when set-up runs. Moving a finishing call above
        // its registerField would reverse that order for that field alone.
        presetBrowser.setUpPresetBrowser();
        this.userProfile = this.createUserProfile();
        this.registerField(this.userProfile, dialogs);
        userProfile.setUp();
        this.localeStrings = this.createLocaleStrings();
        this.registerField(this.localeStrings, dialogs);
        localeStrings.setUp();
        this.themeManager = this.createThemeManager();
        this.registerField(this.themeManager, dialogs);
        // themeManager and fontRegistry use set-up methods named after the field instead of the
        // plain setUp used by userProfile and localeStrings. The call must match what each field's
        // type defines.
        themeManager.setUpThemeManager();
        this.fontRegistry = this.createFontRegistry();
        this.registerField(this.fontRegistry, dialogs);
        fontRegistry.setUpFontRegistry();
        this.iconLibrary = this.createIconLibrary();
        this.registerField(this.iconLibrary, dialogs);
        iconLibrary.setUp();
        this.keyboardShortcuts = this.createKeyboardShortcuts();
        this.registerField(this.keyboardShortcuts, dialogs);
        keyboardShortcuts.setUp();
        this.dragDropHandler = this.createDragDropHandler();
        this.registerField(this.dragDropHandler, dialogs);
        dragDropHandler.setUp();
        this.pasteHandler = this.createPasteHandler();
        this.registerField(this.pasteHandler, dialogs);
        pasteHandler.setUp();
        this.autosaveTimer = this.createAutosaveTimer();
        this.registerField(this.autosaveTimer, dialogs);
        autosaveTimer.setUp();
        this.backupManager = this.createBackupManager();
        this.registerField(this.backupManager, dialogs);
        backupManager.setUp();
        this.statusBar = this.createStatusBar();
        this.registerField(this.statusBar, dialogs);
        // statusBar is finished with prepare rather than setUp. volumeFader, delaySend and lfoRate
        // below do the same, so changing a field's type may also require changing which finishing
        // call its step makes.
        statusBar.prepare();
        this.pitchBend = this.createPitchBend();
        this.registerField(this.pitchBend, dialogs);
        pitchBend.setUp();
        this.infoPanel = this.createInfoPanel();
        this.registerField(this.infoPanel, dialogs);
        infoPanel.setUp();
        this.helpSystem = this.createHelpSystem();
        this.registerField(this.helpSystem, dialogs);
        helpSystem.setUp();
        this.tutorialOverlay = this.createTutorialOverlay();
        this.registerField(this.tutorialOverlay, dialogs);
        tutorialOverlay.setUp();
        this.aftertouchLane = this.createAftertouchLane();
        this.registerField(this.aftertouchLane, dialogs);
        aftertouchLane.setUp();
        this.velocityCurve = this.createVelocityCurve();
        this.registerField(this.velocityCurve, dialogs);
        velocityCurve.setUp();
        this.ccMapping = this.createCcMapping();
        this.registerField(this.ccMapping, dialogs);
        ccMapping.setUp();
        this.modWheel = this.createModWheel();
        this.registerField(this.modWheel, dialogs);
        modWheel.setUp();
        this.sustainPedal = this.createSustainPedal();
        this.registerField(this.sustainPedal, dialogs);
        // sustainPedal, reverbSend and chorusSend, and later the three equalizer bands,
        // compressorRatio and limiterCeiling, use set-up methods named after the field. The
        // remaining early fields use setUp or prepare.
        sustainPedal.setUpSustainPedal();
        this.panKnob = this.createPanKnob();
        this.registerField(this.panKnob, dialogs);
        panKnob.setUp();
        this.volumeFader = this.createVolumeFader();
        this.registerField(this.volumeFader, dialogs);
        volumeFader.prepare();
        this.reverbSend = this.createReverbSend();
        this.registerField(this.reverbSend, dialogs);
        reverbSend.setUpReverbSend();
        this.delaySend = this.createDelaySend();
        this.registerField(this.delaySend, dialogs);
        delaySend.prepare();
        this.chorusSend = this.createChorusSend();
        this.registerField(this.chorusSend, dialogs);
        chorusSend.setUpChorusSend();
        this.filterSweep = this.createFilterSweep();
        this.registerField(this.filterSweep, dialogs);
        filterSweep.setUp();
        this.attackEnvelope = this.createAttackEnvelope();
        this.registerField(this.attackEnvelope, dialogs);
        attackEnvelope.setUp();
        this.releaseEnvelope = this.createReleaseEnvelope();
        this.registerField(this.releaseEnvelope, dialogs);
        releaseEnvelope.setUp();
        this.sustainLevel = this.createSustainLevel();
        this.registerField(this.sustainLevel, dialogs);
        sustainLevel.setUp();
        this.lfoRate = this.createLfoRate();
        this.registerField(this.lfoRate, dialogs);
        lfoRate.prepare();
        this.lfoDepth = this.createLfoDepth();
        this.registerField(this.lfoDepth, dialogs);
        lfoDepth.setUp();
        this.lfoShape = this.createLfoShape();
        this.registerField(this.lfoShape, dialogs);
        lfoShape.setUp();
        this.tempoSync = this.createTempoSync();
        this.registerField(this.tempoSync, dialogs);
        tempoSync.setUp();
        this.gateThreshold = this.createGateThreshold();
        this.registerField(this.gateThreshold, dialogs);
        gateThreshold.setUp();
        this.sidechainLevel = this.createSidechainLevel();
        this.registerField(this.sidechainLevel, dialogs);
        sidechainLevel.setUp();
        // The low, mid and high equalizer bands are built strictly in that order, each created,
        // registered and set up before the next one's factory is called.
        this.eqLowBand = this.createEqLowBand();
        this.registerField(this.eqLowBand, dialogs);
        eqLowBand.setUpEqLowBand();
        this.eqMidBand = this.createEqMidBand();
        this.registerField(this.eqMidBand, dialogs);
        eqMidBand.setUpEqMidBand();
        this.eqHighBand = this.createEqHighBand();
        this.registerField(this.eqHighBand, dialogs);
        eqHighBand.setUpEqHighBand();
        this.compressorRatio = this.createCompressorRatio();
        this.registerField(this.compressorRatio, dialogs);
        compressorRatio.setUpCompressorRatio();
        this.limiterCeiling = this.createLimiterCeiling();
        this.registerField(this.limiterCeiling, dialogs);
        limiterCeiling.setUpLimiterCeiling();
        this.stereoWidth = this.createStereoWidth();
        this.registerField(this.stereoWidth, dialogs);
        stereoWidth.setUp();
        // Here the finishing call switches to bind and stays that way for every remaining field
        // through voiceStealing. The forty-two steps above this point never call bind.
        this.phaseInvert = this.createPhaseInvert();
        this.registerField(this.phaseInvert, dialogs);
        phaseInvert.bind();
        this.monoCompat = this.createMonoCompat();
        this.registerField(this.monoCompat, dialogs);
        monoCompat.bind();
        this.deEsser = this.createDeEsser();
        this.registerField(this.deEsser, dialogs);
        deEsser.bind();
        this.exciterDrive = this.createExciterDrive();
        this.registerField(this.exciterDrive, dialogs);
        exciterDrive.bind();
        this.bitcrusher = this.createBitcrusher();
        this.registerField(this.bitcrusher, dialogs);
        bitcrusher.bind();
        this.ringModulator = this.createRingModulator();
        this.registerField(this.ringModulator, dialogs);
        ringModulator.bind();
        this.flangerDepth = this.createFlangerDepth();
        this.registerField(this.flangerDepth, dialogs);
        flangerDepth.bind();
        this.phaserStages = this.createPhaserStages();
        this.registerField(this.phaserStages, dialogs);
        phaserStages.bind();
        this.tremoloRate = this.createTremoloRate();
        this.registerField(this.tremoloRate, dialogs);
        tremoloRate.bind();
        this.vibratoDepth = this.createVibratoDepth();
        this.registerField(this.vibratoDepth, dialogs);
        vibratoDepth.bind();
        this.wahPedal = this.createWahPedal();
        this.registerField(this.wahPedal, dialogs);
        wahPedal.bind();
        this.gainStaging = this.createGainStaging();
        this.registerField(this.gainStaging, dialogs);
        gainStaging.bind();
        this.dcOffset = this.createDcOffset();
        this.registerField(this.dcOffset, dialogs);
        dcOffset.bind();
        this.noiseGate = this.createNoiseGate();
        this.registerField(this.noiseGate, dialogs);
        noiseGate.bind();
        this.pitchQuantizer = this.createPitchQuantizer();
        this.registerField(this.pitchQuantizer, dialogs);
        pitchQuantizer.bind();
        this.chordMemory = this.createChordMemory();
        this.registerField(this.chordMemory, dialogs);
        chordMemory.bind();
        this.arpeggiatorRate = this.createArpeggiatorRate();
        this.registerField(this.arpeggiatorRate, dialogs);
        arpeggiatorRate.bind();
        this.stepGateLength = this.createStepGateLength();
        this.registerField(this.stepGateLength, dialogs);
        stepGateLength.bind();
        this.randomizeAmount = this.createRandomizeAmount();
        this.registerField(this.randomizeAmount, dialogs);
        randomizeAmount.bind();
        // The macro knob steps run A, B, C, D in sequence. Each knob is fully created, registered
        // and bound before the next knob's factory is called.
        this.macroKnobA = this.createMacroKnobA();
        this.registerField(this.macroKnobA, dialogs);
        macroKnobA.bind();
        this.macroKnobB = this.createMacroKnobB();
        this.registerField(this.macroKnobB, dialogs);
        macroKnobB.bind();
        this.macroKnobC = this.createMacroKnobC();
        this.registerField(this.macroKnobC, dialogs);
        macroKnobC.bind();
        this.macroKnobD = this.createMacroKnobD();
        this.registerField(this.macroKnobD, dialogs);
        macroKnobD.bind();
        this.modEnvelope = this.createModEnvelope();
        this.registerField(this.modEnvelope, dialogs);
        modEnvelope.bind();
        this.lfoSyncPhase = this.createLfoSyncPhase();
        this.registerField(this.lfoSyncPhase, dialogs);
        lfoSyncPhase.bind();
        this.glideTime = this.createGlideTime();
        this.registerField(this.glideTime, dialogs);
        glideTime.bind();
        this.portamentoMode = this.createPortamentoMode();
        this.registerField(this.portamentoMode, dialogs);
        portamentoMode.bind();
        this.unisonVoices = this.createUnisonVoices();
        this.registerField(this.unisonVoices, dialogs);
        unisonVoices.bind();
        this.detuneSpread = this.createDetuneSpread();
        this.registerField(this.detuneSpread, dialogs);
        detuneSpread.bind();
        this.filterCutoff = this.createFilterCutoff();
        this.registerField(this.filterCutoff, dialogs);
        filterCutoff.bind();
        this.filterResonance = this.createFilterResonance();
        this.registerField(this.filterResonance, dialogs);
        filterResonance.bind();
        this.filterType = this.createFilterType();
        this.registerField(this.filterType, dialogs);
        filterType.bind();
        this.keyTracking = this.createKeyTracking();
        this.registerField(this.keyTracking, dialogs);
        keyTracking.bind();
        this.velocitySense = this.createVelocitySense();
        this.registerField(this.velocitySense, dialogs);
        velocitySense.bind();
        this.aftertouchRoute = this.createAftertouchRoute();
        this.registerField(this.aftertouchRoute, dialogs);
        aftertouchRoute.bind();
        this.polyphonyLimit = this.createPolyphonyLimit();
        this.registerField(this.polyphonyLimit, dialogs);
        polyphonyLimit.bind();
        // voiceStealing is the last field built. A field added to this class needs its own create,
        // register and finish step in this method, or its getter keeps returning null.
        this.voiceStealing = this.createVoiceStealing();
        this.registerField(this.voiceStealing, dialogs);
        voiceStealing.bind();
    }

    /**
     * Adds nothing of its own after initialization and simply runs the superclass's
     * postInitialize. It is kept as an override point for subclasses.
     */
    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public String getCategory() {
        // Returns the fixed category "device" whatever name was passed to the constructor. A
        // subclass keeps this category unless it overrides the method.
        return "device";
    }

    /**
     * The getters are final and return the stored reference itself, with no copy and no lazy
     * creation. Before createFields has run, each one returns null.
     */
    public final PresetBrowserField getPresetBrowser() {
        return this.presetBrowser;
    }

    public final UserProfileField getUserProfile() {
        return this.userProfile;
    }

    public final LocaleStringsField getLocaleStrings() {
        return this.localeStrings;
    }

    public final ThemeManagerField getThemeManager() {
        return this.themeManager;
    }

    public final FontRegistryField getFontRegistry() {
        return this.fontRegistry;
    }

    public final IconLibraryField getIconLibrary() {
        return this.iconLibrary;
    }

    public final KeyboardShortcutsField getKeyboardShortcuts() {
        return this.keyboardShortcuts;
    }

    public final DragDropHandlerField getDragDropHandler() {
        return this.dragDropHandler;
    }

    public final PasteHandlerField getPasteHandler() {
        return this.pasteHandler;
    }

    public final AutosaveTimerField getAutosaveTimer() {
        return this.autosaveTimer;
    }

    public final BackupManagerField getBackupManager() {
        return this.backupManager;
    }

    /**
     * Returns the instance that createFields finished with prepare, which is the same object
     * registerField received.
     */
    public final StatusBarField getStatusBar() {
        return this.statusBar;
    }

    public final PitchBendField getPitchBend() {
        return this.pitchBend;
    }

    public final InfoPanelField getInfoPanel() {
        return this.infoPanel;
    }

    public final HelpSystemField getHelpSystem() {
        return this.helpSystem;
    }

    public final TutorialOverlayField getTutorialOverlay() {
        return this.tutorialOverlay;
    }

    public final AftertouchLaneField getAftertouchLane() {
        return this.aftertouchLane;
    }

    public final VelocityCurveField getVelocityCurve() {
        return this.velocityCurve;
    }

    public final CcMappingField getCcMapping() {
        return this.ccMapping;
    }

    public final ModWheelField getModWheel() {
        return this.modWheel;
    }

    public final SustainPedalField getSustainPedal() {
        return this.sustainPedal;
    }

    public final PanKnobField getPanKnob() {
        return this.panKnob;
    }

    public final VolumeFaderField getVolumeFader() {
        return this.volumeFader;
    }

    public final ReverbSendField getReverbSend() {
        return this.reverbSend;
    }

    public final DelaySendField getDelaySend() {
        return this.delaySend;
    }

    public final ChorusSendField getChorusSend() {
        return this.chorusSend;
    }

    public final FilterSweepField getFilterSweep() {
        return this.filterSweep;
    }

    public final AttackEnvelopeField getAttackEnvelope() {
        return this.attackEnvelope;
    }

    public final ReleaseEnvelopeField getReleaseEnvelope() {
        return this.releaseEnvelope;
    }

    public final SustainLevelField getSustainLevel() {
        return this.sustainLevel;
    }

    public final LfoRateField getLfoRate() {
        return this.lfoRate;
    }

    public final LfoDepthField getLfoDepth() {
        return this.lfoDepth;
    }

    public final LfoShapeField getLfoShape() {
        return this.lfoShape;
    }

    public final TempoSyncField getTempoSync() {
        return this.tempoSync;
    }

    public final GateThresholdField getGateThreshold() {
        return this.gateThreshold;
    }

    public final SidechainLevelField getSidechainLevel() {
        return this.sidechainLevel;
    }

    public final EqLowBandField getEqLowBand() {
        return this.eqLowBand;
    }

    public final EqMidBandField getEqMidBand() {
        return this.eqMidBand;
    }

    public final EqHighBandField getEqHighBand() {
        return this.eqHighBand;
    }

    public final CompressorRatioField getCompressorRatio() {
        return this.compressorRatio;
    }

    public final LimiterCeilingField getLimiterCeiling() {
        return this.limiterCeiling;
    }

    public final StereoWidthField getStereoWidth() {
        return this.stereoWidth;
    }

    /**
     * This getter and those after it return instances that createFields finished with bind rather
     * than a set-up method.
     */
    public final PhaseInvertField getPhaseInvert() {
        return this.phaseInvert;
    }

    public final MonoCompatField getMonoCompat() {
        return this.monoCompat;
    }

    public final DeEsserField getDeEsser() {
        return this.deEsser;
    }

    public final ExciterDriveField getExciterDrive() {
        return this.exciterDrive;
    }

    public final BitcrusherField getBitcrusher() {
        return this.bitcrusher;
    }

    public final RingModulatorField getRingModulator() {
        return this.ringModulator;
    }

    public final FlangerDepthField getFlangerDepth() {
        return this.flangerDepth;
    }

    public final PhaserStagesField getPhaserStages() {
        return this.phaserStages;
    }

    public final TremoloRateField getTremoloRate() {
        return this.tremoloRate;
    }

    public final VibratoDepthField getVibratoDepth() {
        return this.vibratoDepth;
    }

    public final WahPedalField getWahPedal() {
        return this.wahPedal;
    }

    public final GainStagingField getGainStaging() {
        return this.gainStaging;
    }

    public final DcOffsetField getDcOffset() {
        return this.dcOffset;
    }

    public final NoiseGateField getNoiseGate() {
        return this.noiseGate;
    }

    public final PitchQuantizerField getPitchQuantizer() {
        return this.pitchQuantizer;
    }

    public final ChordMemoryField getChordMemory() {
        return this.chordMemory;
    }

    public final ArpeggiatorRateField getArpeggiatorRate() {
        return this.arpeggiatorRate;
    }

    public final StepGateLengthField getStepGateLength() {
        return this.stepGateLength;
    }

    public final RandomizeAmountField getRandomizeAmount() {
        return this.randomizeAmount;
    }

    /**
     * Each macro knob getter returns its own field. Changing one knob's instance requires
     * overriding that knob's factory only.
     */
    public final MacroKnobAField getMacroKnobA() {
        return this.macroKnobA;
    }

    public final MacroKnobBField getMacroKnobB() {
        return this.macroKnobB;
    }

    public final MacroKnobCField getMacroKnobC() {
        return this.macroKnobC;
    }

    public final MacroKnobDField getMacroKnobD() {
        return this.macroKnobD;
    }

    public final ModEnvelopeField getModEnvelope() {
        return this.modEnvelope;
    }

    public final LfoSyncPhaseField getLfoSyncPhase() {
        return this.lfoSyncPhase;
    }

    public final GlideTimeField getGlideTime() {
        return this.glideTime;
    }

    public final PortamentoModeField getPortamentoMode() {
        return this.portamentoMode;
    }

    public final UnisonVoicesField getUnisonVoices() {
        return this.unisonVoices;
    }

    public final DetuneSpreadField getDetuneSpread() {
        return this.detuneSpread;
    }

    public final FilterCutoffField getFilterCutoff() {
        return this.filterCutoff;
    }

    public final FilterResonanceField getFilterResonance() {
        return this.filterResonance;
    }

    public final FilterTypeField getFilterType() {
        return this.filterType;
    }

    public final KeyTrackingField getKeyTracking() {
        return this.keyTracking;
    }

    public final VelocitySenseField getVelocitySense() {
        return this.velocitySense;
    }

    public final AftertouchRouteField getAftertouchRoute() {
        return this.aftertouchRoute;
    }

    public final PolyphonyLimitField getPolyphonyLimit() {
        return this.polyphonyLimit;
    }

    /**
     * Last getter, matching the last field built by createFields.
     */
    public final VoiceStealingField getVoiceStealing() {
        return this.voiceStealing;
    }

    /**
     * Factories are protected and called once each per createFields run. The default returns a new
     * instance built with its no-argument constructor. An override may return any subtype of the
     * declared type, and that object is what registerField, the finishing call and the getter then
     * see.
     */
    protected PresetBrowserField createPresetBrowser() {
        return new PresetBrowserField();
    }

    protected UserProfileField createUserProfile() {
        return new UserProfileField();
    }

    protected LocaleStringsField createLocaleStrings() {
        return new LocaleStringsField();
    }

    protected ThemeManagerField createThemeManager() {
        return new ThemeManagerField();
    }

    protected FontRegistryField createFontRegistry() {
        return new FontRegistryField();
    }

    protected IconLibraryField createIconLibrary() {
        return new IconLibraryField();
    }

    protected KeyboardShortcutsField createKeyboardShortcuts() {
        return new KeyboardShortcutsField();
    }

    protected DragDropHandlerField createDragDropHandler() {
        return new DragDropHandlerField();
    }

    protected PasteHandlerField createPasteHandler() {
        return new PasteHandlerField();
    }

    protected AutosaveTimerField createAutosaveTimer() {
        return new AutosaveTimerField();
    }

    protected BackupManagerField createBackupManager() {
        return new BackupManagerField();
    }

    /**
     * Whatever an override returns here is finished with prepare in createFields, not setUp.
     */
    protected StatusBarField createStatusBar() {
        return new StatusBarField();
    }

    protected PitchBendField createPitchBend() {
        return new PitchBendField();
    }

    protected InfoPanelField createInfoPanel() {
        return new InfoPanelField();
    }

    protected HelpSystemField createHelpSystem() {
        return new HelpSystemField();
    }

    protected TutorialOverlayField createTutorialOverlay() {
        return new TutorialOverlayField();
    }

    protected AftertouchLaneField createAftertouchLane() {
        return new AftertouchLaneField();
    }

    protected VelocityCurveField createVelocityCurve() {
        return new VelocityCurveField();
    }

    protected CcMappingField createCcMapping() {
        return new CcMappingField();
    }

    protected ModWheelField createModWheel() {
        return new ModWheelField();
    }

    /**
     * The instance made here is finished with setUpSustainPedal rather than plain setUp.
     */
    protected SustainPedalField createSustainPedal() {
        return new SustainPedalField();
    }

    protected PanKnobField createPanKnob() {
        return new PanKnobField();
    }

    protected VolumeFaderField createVolumeFader() {
        return new VolumeFaderField();
    }

    protected ReverbSendField createReverbSend() {
        return new ReverbSendField();
    }

    protected DelaySendField createDelaySend() {
        return new DelaySendField();
    }

    protected ChorusSendField createChorusSend() {
        return new ChorusSendField();
    }

    protected FilterSweepField createFilterSweep() {
        return new FilterSweepField();
    }

    protected AttackEnvelopeField createAttackEnvelope() {
        return new AttackEnvelopeField();
    }

    protected ReleaseEnvelopeField createReleaseEnvelope() {
        return new ReleaseEnvelopeField();
    }

    protected SustainLevelField createSustainLevel() {
        return new SustainLevelField();
    }

    protected LfoRateField createLfoRate() {
        return new LfoRateField();
    }

    protected LfoDepthField createLfoDepth() {
        return new LfoDepthField();
    }

    protected LfoShapeField createLfoShape() {
        return new LfoShapeField();
    }

    protected TempoSyncField createTempoSync() {
        return new TempoSyncField();
    }

    protected GateThresholdField createGateThreshold() {
        return new GateThresholdField();
    }

    protected SidechainLevelField createSidechainLevel() {
        return new SidechainLevelField();
    }

    /**
     * The three equalizer band factories are called in low, mid, high order, each between the
     * previous band's set-up and its own registration.
     */
    protected EqLowBandField createEqLowBand() {
        return new EqLowBandField();
    }

    protected EqMidBandField createEqMidBand() {
        return new EqMidBandField();
    }

    protected EqHighBandField createEqHighBand() {
        return new EqHighBandField();
    }

    protected CompressorRatioField createCompressorRatio() {
        return new CompressorRatioField();
    }

    protected LimiterCeilingField createLimiterCeiling() {
        return new LimiterCeilingField();
    }

    protected StereoWidthField createStereoWidth() {
        return new StereoWidthField();
    }

    /**
     * This factory and every one after it produce instances that createFields finishes with bind.
     */
    protected PhaseInvertField createPhaseInvert() {
        return new PhaseInvertField();
    }

    protected MonoCompatField createMonoCompat() {
        return new MonoCompatField();
    }

    protected DeEsserField createDeEsser() {
        return new DeEsserField();
    }

    protected ExciterDriveField createExciterDrive() {
        return new ExciterDriveField();
    }

    protected BitcrusherField createBitcrusher() {
        return new BitcrusherField();
    }

    protected RingModulatorField createRingModulator() {
        return new RingModulatorField();
    }

    protected FlangerDepthField createFlangerDepth() {
        return new FlangerDepthField();
    }

    protected PhaserStagesField createPhaserStages() {
        return new PhaserStagesField();
    }

    protected TremoloRateField createTremoloRate() {
        return new TremoloRateField();
    }

    protected VibratoDepthField createVibratoDepth() {
        return new VibratoDepthField();
    }

    protected WahPedalField createWahPedal() {
        return new WahPedalField();
    }

    protected GainStagingField createGainStaging() {
        return new GainStagingField();
    }

    protected DcOffsetField createDcOffset() {
        return new DcOffsetField();
    }

    protected NoiseGateField createNoiseGate() {
        return new NoiseGateField();
    }

    protected PitchQuantizerField createPitchQuantizer() {
        return new PitchQuantizerField();
    }

    protected ChordMemoryField createChordMemory() {
        return new ChordMemoryField();
    }

    protected ArpeggiatorRateField createArpeggiatorRate() {
        return new ArpeggiatorRateField();
    }

    protected StepGateLengthField createStepGateLength() {
        return new StepGateLengthField();
    }

    protected RandomizeAmountField createRandomizeAmount() {
        return new RandomizeAmountField();
    }

    /**
     * The four macro knob factories are independent. Overriding one leaves the other three
     * building their default instances.
     */
    protected MacroKnobAField createMacroKnobA() {
        return new MacroKnobAField();
    }

    protected MacroKnobBField createMacroKnobB() {
        return new MacroKnobBField();
    }

    protected MacroKnobCField createMacroKnobC() {
        return new MacroKnobCField();
    }

    protected MacroKnobDField createMacroKnobD() {
        return new MacroKnobDField();
    }

    protected ModEnvelopeField createModEnvelope() {
        return new ModEnvelopeField();
    }

    protected LfoSyncPhaseField createLfoSyncPhase() {
        return new LfoSyncPhaseField();
    }

    protected GlideTimeField createGlideTime() {
        return new GlideTimeField();
    }

    protected PortamentoModeField createPortamentoMode() {
        return new PortamentoModeField();
    }

    protected UnisonVoicesField createUnisonVoices() {
        return new UnisonVoicesField();
    }

    protected DetuneSpreadField createDetuneSpread() {
        return new DetuneSpreadField();
    }

    protected FilterCutoffField createFilterCutoff() {
        return new FilterCutoffField();
    }

    protected FilterResonanceField createFilterResonance() {
        return new FilterResonanceField();
    }

    protected FilterTypeField createFilterType() {
        return new FilterTypeField();
    }

    protected KeyTrackingField createKeyTracking() {
        return new KeyTrackingField();
    }

    protected VelocitySenseField createVelocitySense() {
        return new VelocitySenseField();
    }

    protected AftertouchRouteField createAftertouchRoute() {
        return new AftertouchRouteField();
    }

    protected PolyphonyLimitField createPolyphonyLimit() {
        return new PolyphonyLimitField();
    }

    /**
     * Last factory called. Its instance is the final one passed to registerField during
     * createFields.
     */
    protected VoiceStealingField createVoiceStealing() {
        return new VoiceStealingField();
    }
}
