/*
 * Builds a device module whose children are created and readied in one fixed order when populate
 * runs. Each child comes from its own protected factory method and is passed with the zone list to
 * executeOn. It then gets its own setup call, whose name differs by type. The no-argument populate
 * takes the list from ComponentRegistry.getDefaultDevices(). Getters return the stored children
 * and give null until populate has run, and subclasses change which objects are built by
 * overriding the factories, including the three whose results answer the base class's override
 * hooks.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ComponentRegistry;

public class DeviceSection extends ModuleBase
{
    /**
     * Like every child field below, this is null until populate(List) assigns it, and only that
     * method writes it, so calling populate again replaces each child with a newly built one.
     */
    private Transport transport;
    private Mixer mixer;
    private ClipLauncher clipLauncher;
    private Arranger arranger;
    private Sequencer sequencer;
    private Recorder recorder;
    private Automation automation;
    private Tempo tempo;
    private Marker marker;
    private Groove groove;
    private PluginHost pluginHost;
    private MidiRouter midiRouter;
    private AudioEngine audioEngine;
    private Sampler sampler;
    private MixerBus mixerBus;
    private Browser browser;
    private Inputs inputs;
    private Effects effects;
    private Modulator modulator;
    private Latency latency;
    private Routing routing;
    private Meter meter;
    private Tuner tuner;
    private Macro macro;
    private Parameters parameters;
    private Sidechain sidechain;
    private Envelope envelope;
    private Lfo lfo;
    private Filter filter;
    private Oscillator oscillator;
    private Noise noise;
    private Saturation saturation;
    private Panner panner;
    private Gate gate;
    private Limiter limiter;
    private Compressor compressor;
    private Delay delay;
    private Reverb reverb;
    private Chorus chorus;
    /**
     * The phaser slot is typed LayerWithDeviceCommand, matching createPhaser and getPhaser, so a
     * subclass overriding createPhaser must return that type.
     */
    private LayerWithDeviceCommand phaser;
    private Distortion distortion;
    private Equalizer equalizer;
    private Crossover crossover;
    /**
     * This field and the five after it, through pitchShift, have no getter in this class, so code
     * outside the class cannot reach these children through it.
     */
    private Bypass bypass;
    private WetDry wetDry;
    private Sends sends;
    private Grouping grouping;
    private GainStage gainStage;
    private PitchShift pitchShift;
    private Widener widener;
    private Splitter splitter;
    private Bounce bounce;


    /**
     * Gives ModuleBase the fixed name "device" and the id 419; subclasses that need another name
     * or id use the protected constructor.
     */
    public DeviceSection()
    {
        super("device", 419);
    }


    /**
     * Passes the caller's name and id straight to ModuleBase; getName below still returns "device"
     * whatever name is given here, unless a subclass overrides it.
     */
    protected DeviceSection(final String name, final int deviceId)
    {
        super(name, deviceId);
    }


    @Override
    public void populate()
    {
        // Uses the registry's default device list as the zone, so each child is passed to
        // executeOn with that list.
        populate(ComponentRegistry.getDefaultDevices());
    }


    /**
     * Creates every child component, registers it with the given list and initializes it.
     */
    @Override
    protected void populate(final List zone)
    {
        // The base population runs before any child is built, so whatever it prepares is in place
        // when the first executeOn call happens.
        super.populate(zone);
        // Each child follows the same three steps: build through the overridable factory, pass it
        // with the zone to executeOn, then call its setup method. The field is assigned first, so
        // it is already set even if a later step throws. If a factory override returns null, the
        // setup call throws NullPointerException and every child after it in this sequence stays
        // unset.
        transport = createTransport();
        executeOn(transport, zone);
        transport.init();

        mixer = createMixer();
        executeOn(mixer, zone);
        mixer.initialize();

        clipLauncher = createClipLauncher();
        executeOn(clipLauncher, zone);
        clipLauncher.init();

        arranger = createArranger();
        executeOn(arranger, zone);
        arranger.init();

        sequencer = createSequencer();
        executeOn(sequencer, zone);
        sequencer.init();

        recorder = createRecorder();
        executeOn(recorder, zone);
        // Setup names differ by type: transport, mixerBus and others use init, while recorder and
        // several around it use initialize, so each call must name the method that its type offers
        // when entries are added or reordered.
        recorder.initialize();

        automation = createAutomation();
        executeOn(automation, zone);
        automation.initialize();

        tempo = createTempo();
        executeOn(tempo, zone);
        tempo.initialize();

        marker = createMarker();
        executeOn(marker, zone);
        marker.initialize();

        groove = createGroove();
        executeOn(groove, zone);
        groove.initialize();

        pluginHost = createPluginHost();
        executeOn(pluginHost, zone);
        pluginHost.initialize();

        midiRouter = createMidiRouter();
        executeOn(midiRouter, zone);
        midiRouter.initialize();

        audioEngine = createAudioEngine();
        executeOn(audioEngine, zone);
        audioEngine.initialize();

        sampler = createSampler();
        executeOn(sampler, zone);
        sampler.initialize();

        mixerBus = createMixerBus();
        executeOn(mixerBus, zone);
        mixerBus.init();

        browser = createBrowser();
        executeOn(browser, zone);
        browser.init();

        inputs = createInputs();
        executeOn(inputs, zone);
        inputs.initialize();

        effects = createEffects();
        executeOn(effects, zone);
        effects.init();

        modulator = createModulator();
        executeOn(modulator, zone);
        // The modulator is readied with configure, the only call of that name in this sequence.
        modulator.configure();

        latency = createLatency();
        executeOn(latency, zone);
        latency.initialize();

        routing = createRouting();
        executeOn(routing, zone);
        routing.initialize();

        meter = createMeter();
        executeOn(meter, zone);
        meter.initialize();

        tuner = createTuner();
        executeOn(tuner, zone);
        tuner.init();

        macro = createMacro();
        executeOn(macro, zone);
        // From macro through splitter, every child is readied with setUp.
        macro.setUp();

        parameters = createParameters();
        executeOn(parameters, zone);
        parameters.setUp();

        sidechain = createSidechain();
        executeOn(sidechain, zone);
        sidechain.setUp();

        envelope = createEnvelope();
        executeOn(envelope, zone);
        envelope.setUp();

        lfo = createLfo();
        executeOn(lfo, zone);
        lfo.setUp();

        filter = createFilter();
        executeOn(filter, zone);
        filter.setUp();

        oscillator = createOscillator();
        executeOn(oscillator, zone);
        oscillator.setUp();

        noise = createNoise();
        executeOn(noise, zone);
        noise.setUp();

        saturation = createSaturation();
        executeOn(saturation, zone);
        saturation.setUp();

        panner = createPanner();
        executeOn(panner, zone);
        panner.setUp();

        gate = createGate();
        executeOn(gate, zone);
        gate.setUp();

        limiter = createLimiter();
        executeOn(limiter, zone);
        limiter.setUp();

        compressor = createCompressor();
        executeOn(compressor, zone);
        compressor.setUp();

        delay = createDelay();
        executeOn(delay, zone);
        delay.setUp();

        reverb = createReverb();
        executeOn(reverb, zone);
        reverb.setUp();

        chorus = createChorus();
        executeOn(chorus, zone);
        chorus.setUp();

        phaser = createPhaser();
        executeOn(phaser, zone);
        phaser.setUp();

        distortion = createDistortion();
        executeOn(distortion, zone);
        distortion.setUp();

        equalizer = createEqualizer();
        executeOn(equalizer, zone);
        equalizer.setUp();

        crossover = createCrossover();
        executeOn(crossover, zone);
        crossover.setUp();

        bypass = createBypass();
        executeOn(bypass, zone);
        bypass.setUp();

        wetDry = createWetDry();
        executeOn(wetDry, zone);
        wetDry.setUp();

        sends = createSends();
        executeOn(sends, zone);
        sends.setUp();

        grouping = createGrouping();
        executeOn(grouping, zone);
        grouping.setUp();

        gainStage = createGainStage();
        executeOn(gainStage, zone);
        gainStage.setUp();

        pitchShift = createPitchShift();
        executeOn(pitchShift, zone);
        pitchShift.setUp();

        widener = createWidener();
        executeOn(widener, zone);
        widener.setUp();

        splitter = createSplitter();
        executeOn(splitter, zone);
        splitter.setUp();

        bounce = createBounce();
        executeOn(bounce, zone);
        // Bounce is the last child built and the only one readied with prepare; any new child
        // should follow the same build, executeOn, setup steps.
        bounce.prepare();

    }


    @Override
    public void onStart()
    {
        // Adds nothing to the base start behavior; it only forwards.
        super.onStart();
    }


    @Override
    public String getName()
    {
        // Returns the constant whatever name was passed to the constructor.
        return "device";
    }






    /**
     * Like every getter here, returns the stored child, which is null before populate has run. The
     * getters are final, so subclasses cannot redirect them and can only change what the factories
     * build.
     */
    public final Transport getTransport()
    {
        return transport;
    }






    public final Mixer getMixer()
    {
        return mixer;
    }






    public final ClipLauncher getClipLauncher()
    {
        return clipLauncher;
    }






    public final Arranger getArranger()
    {
        return arranger;
    }






    public final Sequencer getSequencer()
    {
        return sequencer;
    }






    public final Recorder getRecorder()
    {
        return recorder;
    }






    public final Automation getAutomation()
    {
        return automation;
    }






    public final Tempo getTempo()
    {
        return tempo;
    }






    public final Marker getMarker()
    {
        return marker;
    }






    public final Groove getGroove()
    {
        return groove;
    }






    public final PluginHost getPluginHost()
    {
        return pluginHost;
    }






    public final MidiRouter getMidiRouter()
    {
        return midiRouter;
    }






    public final AudioEngine getAudioEngine()
    {
        return audioEngine;
    }






    public final Sampler getSampler()
    {
        return sampler;
    }






    public final MixerBus getMixerBus()
    {
        return mixerBus;
    }






    public final Browser getBrowser()
    {
        return browser;
    }






    public final Inputs getInputs()
    {
        return inputs;
    }






    public final Effects getEffects()
    {
        return effects;
    }






    public final Modulator getModulator()
    {
        return modulator;
    }






    public final Latency getLatency()
    {
        return latency;
    }






    public final Routing getRouting()
    {
        return routing;
    }






    public final Meter getMeter()
    {
        return meter;
    }






    public final Tuner getTuner()
    {
        return tuner;
    }






    public final Macro getMacro()
    {
        return macro;
    }






    public final Parameters getParameters()
    {
        return parameters;
    }






    public final Sidechain getSidechain()
    {
        return sidechain;
    }






    public final Envelope getEnvelope()
    {
        return envelope;
    }






    public final Lfo getLfo()
    {
        return lfo;
    }






    public final Filter getFilter()
    {
        return filter;
    }






    public final Oscillator getOscillator()
    {
        return oscillator;
    }






    public final Noise getNoise()
    {
        return noise;
    }






    public final Saturation getSaturation()
    {
        return saturation;
    }






    public final Panner getPanner()
    {
        return panner;
    }






    public final Gate getGate()
    {
        return gate;
    }






    public final Limiter getLimiter()
    {
        return limiter;
    }






    public final Compressor getCompressor()
    {
        return compressor;
    }






    public final Delay getDelay()
    {
        return delay;
    }






    public final Reverb getReverb()
    {
        return reverb;
    }






    public final Chorus getChorus()
    {
        return chorus;
    }






    /**
     * Returns the phaser child with its declared type LayerWithDeviceCommand rather than a
     * phaser-specific type.
     */
    public final LayerWithDeviceCommand getPhaser()
    {
        return phaser;
    }






    public final Distortion getDistortion()
    {
        return distortion;
    }






    public final Equalizer getEqualizer()
    {
        return equalizer;
    }






    public final Crossover getCrossover()
    {
        return crossover;
    }






    public final Widener getWidener()
    {
        return widener;
    }






    public final Splitter getSplitter()
    {
        return splitter;
    }






    public final Bounce getBounce()
    {
        return bounce;
    }






    /**
     * Called once per populate run. A subclass overrides this, like each factory below, to supply
     * a different Transport, and populate then passes whatever it returns to executeOn and init.
     */
    protected Transport createTransport()
    {
        return new Transport();
    }






    protected Mixer createMixer()
    {
        return new Mixer();
    }






    protected ClipLauncher createClipLauncher()
    {
        return new ClipLauncher();
    }






    /**
     * Populate never calls this; it is reached through createPannerOverride, which hands its
     * result to the base class as a PanelLinkBase.
     */
    protected PanelLink createPanelLink()
    {
        return new PanelLink();
    }






    protected Arranger createArranger()
    {
        return new Arranger();
    }






    /**
     * Populate never calls this; createReverbOverride returns its result to the base class.
     */
    protected NoteSource createNoteSource()
    {
        return new NoteSource();
    }






    /**
     * Populate never calls this; createLimiterOverride returns its result to the base class.
     */
    protected LimiterSource createLimiterSource()
    {
        return new LimiterSource();
    }






    protected Sequencer createSequencer()
    {
        return new Sequencer();
    }






    protected Recorder createRecorder()
    {
        return new Recorder();
    }






    protected Automation createAutomation()
    {
        return new Automation();
    }






    protected Tempo createTempo()
    {
        return new Tempo();
    }






    protected Marker createMarker()
    {
        return new Marker();
    }






    protected Groove createGroove()
    {
        return new Groove();
    }






    protected PluginHost createPluginHost()
    {
        return new PluginHost();
    }






    protected MidiRouter createMidiRouter()
    {
        return new MidiRouter();
    }






    protected AudioEngine createAudioEngine()
    {
        return new AudioEngine();
    }






    protected Sampler createSampler()
    {
        return new Sampler();
    }






    protected MixerBus createMixerBus()
    {
        return new MixerBus();
    }






    protected Browser createBrowser()
    {
        return new Browser();
    }






    protected Inputs createInputs()
    {
        return new Inputs();
    }






    protected Effects createEffects()
    {
        return new Effects();
    }






    /**
     * The Modulator built here is readied with configure rather than init in populate.
     */
    protected Modulator createModulator()
    {
        return new Modulator();
    }






    protected Latency createLatency()
    {
        return new Latency();
    }






    protected Routing createRouting()
    {
        return new Routing();
    }






    protected Meter createMeter()
    {
        return new Meter();
    }






    protected Tuner createTuner()
    {
        return new Tuner();
    }






    /**
     * The factories from here to createSplitter build children that populate readies with setUp.
     */
    protected Macro createMacro()
    {
        return new Macro();
    }






    protected Parameters createParameters()
    {
        return new Parameters();
    }






    protected Sidechain createSidechain()
    {
        return new Sidechain();
    }






    protected Envelope createEnvelope()
    {
        return new Envelope();
    }






    protected Lfo createLfo()
    {
        return new Lfo();
    }






    protected Filter createFilter()
    {
        return new Filter();
    }






    protected Oscillator createOscillator()
    {
        return new Oscillator();
    }






    protected Noise createNoise()
    {
        return new Noise();
    }






    protected Saturation createSaturation()
    {
        return new Saturation();
    }






    protected Panner createPanner()
    {
        return new Panner();
    }






    protected Gate createGate()
    {
        return new Gate();
    }






    protected Limiter createLimiter()
    {
        return new Limiter();
    }






    protected Compressor createCompressor()
    {
        return new Compressor();
    }






    protected Delay createDelay()
    {
        return new Delay();
    }






    protected Reverb createReverb()
    {
        return new Reverb();
    }






    protected Chorus createChorus()
    {
        return new Chorus();
    }






    /**
     * Builds the child stored as phaser; its return type LayerWithDeviceCommand fixes the type of
     * both the field and the getter.
     */
    protected LayerWithDeviceCommand createPhaser()
    {
        return new LayerWithDeviceCommand();
    }






    protected Distortion createDistortion()
    {
        return new Distortion();
    }






    protected Equalizer createEqualizer()
    {
        return new Equalizer();
    }






    protected Crossover createCrossover()
    {
        return new Crossover();
    }






    protected Bypass createBypass()
    {
        return new Bypass();
    }






    protected WetDry createWetDry()
    {
        return new WetDry();
    }






    protected Sends createSends()
    {
        return new Sends();
    }






    protected Grouping createGrouping()
    {
        return new Grouping();
    }






    protected GainStage createGainStage()
    {
        return new GainStage();
    }






    protected PitchShift createPitchShift()
    {
        return new PitchShift();
    }






    protected Widener createWidener()
    {
        return new Widener();
    }






    protected Splitter createSplitter()
    {
        return new Splitter();
    }






    /**
     * Builds the last child that populate creates, which populate readies with prepare.
     */
    protected Bounce createBounce()
    {
        return new Bounce();
    }






    /**
     * Answers the base class's reverb hook with a NoteSource from createNoteSource, so a subclass
     * overriding createNoteSource changes this result too; the return relies on NoteSource being
     * assignable to NoteSourceBase.
     */
    @Override
    protected NoteSourceBase createReverbOverride()
    {
        return createNoteSource();
    }






    /**
     * Delegates to createLimiterSource, so overriding that factory also changes what the base
     * class receives here as a LimiterSourceBase.
     */
    @Override
    protected LimiterSourceBase createLimiterOverride()
    {
        return createLimiterSource();
    }






    /**
     * Delegates to createPanelLink; the base class gets a PanelLink typed as PanelLinkBase, and
     * overriding createPanelLink changes it.
     */
    @Override
    protected PanelLinkBase createPannerOverride()
    {
        return createPanelLink();
    }



}
