/*
 * Builds minimal subclasses of several document-node bases and checks, on the running
 * application's main loop, that each base creates its parts through the factory hooks supplied
 * here, keeps them under their field or registry keys, tells listeners of changes and restores
 * values through readFrom. Every check that touches document objects runs inside one onMain task,
 * which creates, initializes and queries the objects in turn. The last two tests also cover a
 * default factory and the batching of observable notifications onto the main loop.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.master.device.Transport;
import com.drarovan.ramona.core.UndoAction;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * The document-node bases, run on the main loop of the started program, where document objects
 * are accessible: each subclass here supplies only the hooks and id tables its base asks for.
 */
class DocumentNodeBasesTest {

    /**
     * One running application is shared by every test in the class; each test hands its work to
     * the application's main loop through onMain.
     */
    @RegisterExtension
    static final RunningApplication app = new RunningApplication();

    /**
     * Each create method gives the base one fresh part, thirteen in all, and the hook methods
     * record their calls in hooks so the test can check which ones ran and with what arguments.
     */
    static class TestDevice extends Device2 {
        final List<String> hooks = new ArrayList<>();
        protected Node createInputNode() { return new Node() { }; }
        protected Cap createOutputCap() { return new Cap(); }
        protected Cap createLevelCap() { return new Cap(); }
        protected Cap createGainCap() { return new Cap(); }
        protected Node createFilterNode() { return new Node() { }; }
        protected Cap createPanCap() { return new Cap(); }
        protected Cap createMuteCap() { return new Cap(); }
        protected Send3 createSendA() { return new Send3(); }
        protected Send3 createSendB() { return new Send3(); }
        protected Cap createTuneCap() { return new Cap(); }
        protected Cap createLengthCap() { return new Cap(); }
        protected Port createModNode() { return new Port(); }
        protected Port createOutNode() { return new Port(); }
        public Peer createPeer() { return null; }
        public ParamIds getParamIds() { return IDS; }
        protected void doAction() { hooks.add("action"); }
        protected void doReset() { hooks.add("reset"); }
        protected void applyPosition(double x, double y, boolean flag) { hooks.add("position " + x + " " + y + " " + flag); }
        protected void applyScale(double x, double y, boolean flag) { }
        protected void applyValue(double value) { }
        /**
         * One id table is shared by all instances, so a field looked up through one device's ids
         * finds the same slot in another device.
         */
        static final ParamIds IDS = new ParamIds();
    }

    /** A Device2 owns its parts by field, tells a field's listeners, runs an action and reads back. */
    @Test
    void deviceOwnsItsPartsByFieldTellsChangesRunsActionsAndReadsBack() throws Exception {
        // The task returns a value, which onMain hands back; null here since only the assertions
        // matter.
        app.onMain(() -> {
            TestDevice device = new TestDevice();
            device.initialize();
            ParamIds ids = device.getParamIds();
            // Thirteen children, one per create method in TestDevice, from the input node to the
            // out node.
            assertEquals(13, device.getChildren().size());
            assertSame(device.getInputNode(), device.getChild(ids.inputNodeField()));
            assertSame(device.getSendB(), device.getChild(ids.sendBField()));
            // The out node is the thirteenth part created, so it sits at index 12.
            assertSame(device.getOutNode(), device.getChildren().get(12));

            List<AtomEvent> events = new ArrayList<>();
            device.addNameListener((ChangeListener<AtomEvent>) events::add);
            // Setting the same name twice must produce a single event, from the empty initial name
            // "" to "Bass"; the repeated call changes nothing and tells no one.
            device.setName("Bass");
            device.setName("Bass");
            assertEquals("Bass", device.getName());
            assertEquals(1, events.size());
            assertEquals("", events.get(0).getOldValue());
            assertEquals("Bass", events.get(0).getNewValue());

            Cap level = new Cap();
            // Replacing a part swaps it under the same field, so the child count stays at 13
            // rather than growing to 14.
            device.setLevelCap(level);
            assertSame(level, device.getChild(ids.levelCapField()));
            assertEquals(13, device.getChildren().size());

            // Under a document, a field set inside an undo action is undone and redone by the document.
            com.drarovan.flt.document.core.iface.Document document = new com.drarovan.flt.document.core.iface.Document();
            // The device is given the document as owner under a named key, so that edits made
            // inside an undo action are recorded by the document.
            device.setOwner(Change.named("device"), document);
            UndoAction edit = new UndoAction() { };
            // The rename to "Lead" happens between begin and end, so a single undo brings back
            // "Bass" and a redo restores "Lead".
            edit.begin(document, "Rename");
            device.setName("Lead");
            edit.end();
            document.undo();
            assertEquals("Bass", device.getName());
            document.redo();
            assertEquals("Lead", device.getName());

            // Only the two hooks reached here are expected, in call order; the position arguments
            // come back formatted as 1.0 2.0 true.
            device.runAction();
            device.setPosition(1.0, 2.0, true);
            assertEquals(List.of("action", "position 1.0 2.0 true"), device.hooks);

            // A fresh device reads its name, its muted flag and its input node from the map; the
            // output cap, which the map leaves out, must still be found both by its getter and
            // under its field.
            TestDevice read = new TestDevice();
            Node input = new Node() { };
            read.readFrom(new DocumentReader(Map.of("name", "Lead", "muted", true, "inputNode", input)));
            assertEquals("Lead", read.getName());
            assertTrue(read.isMuted());
            assertSame(input, read.getInputNode());
            assertSame(read.getOutputCap(), read.getChild(ids.outputCapField()));

            // A key the device has no field for fails the read, and the message names the key.
            InvalidDocumentException error = assertThrows(InvalidDocumentException.class,
                () -> new TestDevice().readFrom(new DocumentReader(Map.of("volume", 1))));
            assertTrue(error.getMessage().contains("volume"), error.getMessage());
            // A known key with a value of the wrong type, a number for the name, fails the read as
            // well.
            assertThrows(InvalidDocumentException.class,
                () -> new TestDevice().readFrom(new DocumentReader(Map.of("name", 1))));
            return null;
        });
    }

    /**
     * Twenty-two create methods, one per part, and six session hooks that record their names so
     * the test can tell which ones ran.
     */
    static class TestComposite extends CompositeDevice {
        static final Ids IDS = new Ids();
        final List<String> hooks = new ArrayList<>();
        public Ids getIds() { return IDS; }
        public CompositeDevice copy() { return new TestComposite(); }
        protected Cap createSourceCap() { return new Cap(); }
        protected Cap createTargetCap() { return new Cap(); }
        protected RootNode createRootRef() { return new RootNode(); }
        protected ClockNode createClockRef() { return new ClockNode(); }
        protected Node createPrimaryCap() { return new Node() { }; }
        protected Node createSecondaryCap() { return new Node() { }; }
        protected Cap createInputCap() { return new Cap(); }
        protected Cap createOutputCap() { return new Cap(); }
        protected Cap createGainCap() { return new Cap(); }
        protected Cap createPanCap() { return new Cap(); }
        protected Port createOwnerRef() { return new Port(); }
        protected Port createParentRef() { return new Port(); }
        protected Port createChildRef() { return new Port(); }
        protected Port createNameRef() { return new Port(); }
        protected Port createColorRef() { return new Port(); }
        protected Node createTrackRef() { return new Node() { }; }
        protected Cap createMuteCap() { return new Cap(); }
        protected Cap createSoloCap() { return new Cap(); }
        protected Cap createArmCap() { return new Cap(); }
        protected Cap createBypassCap() { return new Cap(); }
        protected Cap createMonitorCap() { return new Cap(); }
        protected RoutingNode createRoutingRef() { return new RoutingNode(); }
        protected void onStart() { hooks.add("start"); }
        protected void onStop() { hooks.add("stop"); }
        protected void onReset() { hooks.add("reset"); }
        protected void onClear() { hooks.add("clear"); }
        protected void onRefresh() { hooks.add("refresh"); }
        protected void onFlush() { hooks.add("flush"); }
    }

    /** An AbstractCompositeDevice does the same, with its integer fields and its session actions. */
    @Test
    void compositeDeviceOwnsItsPartsByFieldTellsChangesRunsActionsAndReadsBack() throws Exception {
        app.onMain(() -> {
            Ids ids = TestComposite.IDS;
            TestComposite device = new TestComposite();
            device.initialize();
            // Twenty-two children, one per create method in TestComposite, from the source cap to
            // the routing node.
            assertEquals(22, device.getChildren().size());
            assertSame(device.getRootRef(), device.getChild(ids.rootRefField()));
            assertSame(device.getRoutingRef(), device.getChild(ids.routingRefField()));

            List<AtomEvent> events = new ArrayList<>();
            device.addPositionListener((ChangeListener<AtomEvent>) events::add);
            // The second call with the same position is a no-op, so there is one event, from the
            // initial 0 to 4.
            device.setPositionUndoable(4);
            device.setPositionUndoable(4);
            assertEquals(4, device.getPosition());
            assertEquals(1, events.size());
            assertEquals(List.of(0, 4), List.of(events.get(0).getOldValue(), events.get(0).getNewValue()));

            // Starting a session must run the start hook alone; none of the other five hooks may
            // fire.
            device.startSession();
            assertEquals(List.of("start"), device.hooks);

            TestComposite read = new TestComposite();
            // Integer and boolean fields are read from the map, while the source cap, which the
            // map leaves out, must still match its field.
            read.readFrom(new DocumentReader(Map.of("position", 7, "visible", true)));
            assertEquals(7, read.getPosition());
            assertTrue(read.isVisible());
            assertSame(read.getSourceCap(), read.getChild(ids.sourceCapField()));
            // A text where the integer position belongs makes the read fail.
            assertThrows(InvalidDocumentException.class,
                () -> new TestComposite().readFrom(new DocumentReader(Map.of("position", "seven"))));
            return null;
        });
    }

    /**
     * The strip takes its feature keys from a shared context and creates its two channels and
     * three slots through the hooks below.
     */
    static class TestStrip extends AbstractChannelStrip {
        static final ChannelStripContext CONTEXT = new ChannelStripContext();
        final StripOwner owner = new StripOwner();
        public ChannelStripContext getContext() { return CONTEXT; }
        public StripOwner getOwner() { return owner; }
        protected Cap createSourceChannel() { return new Cap(); }
        protected Cap createTargetChannel() { return new Cap(); }
        protected Node createFirstSlot() { return new Node() { }; }
        protected Node createSecondSlot() { return new Node() { }; }
        protected Node createThirdSlot() { return new Node() { }; }
    }

    /** An AbstractChannelStrip holds its channels and slots by field, keeps its label and reads back. */
    @Test
    void channelStripOwnsItsSlotsByFieldTellsChangesAndReadsBack() throws Exception {
        app.onMain(() -> {
            ChannelStripContext context = TestStrip.CONTEXT;
            TestStrip strip = new TestStrip();
            // This base is filled by createContents, not by initialize as the device bases are.
            strip.createContents();
            assertSame(strip.getFirstSlot(), strip.getChild(context.getFirstSlotFeature()));
            assertSame(strip.getTargetChannel(), strip.getChild(context.getTargetChannelFeature()));

            List<AtomEvent> events = new ArrayList<>();
            strip.addLabelListener((ChangeListener<AtomEvent>) events::add);
            strip.setLabel("Drums");
            assertEquals("Drums", strip.getLabel());
            // The first event goes from the empty initial label "" to "Drums".
            assertEquals(List.of("", "Drums"), List.of(events.get(0).getOldValue(), events.get(0).getNewValue()));
            Cap source = new Cap();
            strip.setSourceChannel(source);
            assertSame(source, strip.getChild(context.getSourceChannelFeature()));

            TestStrip read = new TestStrip();
            // Label and enabled flag are read from the map; the third slot, which the map leaves
            // out, must still be found under its feature.
            read.readFrom(new DocumentReader(Map.of("label", "Keys", "enabled", true)));
            assertEquals("Keys", read.getLabel());
            assertTrue(read.isEnabled());
            assertSame(read.getThirdSlot(), read.getChild(context.getThirdSlotFeature()));
            return null;
        });
    }

    /**
     * Five slot factories plus applyTimes, which does nothing here since no test calls it.
     */
    static class TestOwner extends OwnerView {
        protected SlotNode createPrimarySlot() { return new SlotNode(); }
        protected SlotNode createSecondarySlot() { return new SlotNode(); }
        protected SlotNode createTertiarySlot() { return new SlotNode(); }
        protected LinkNode createModulatorSlot() { return new LinkNode(); }
        protected Node createEnvelopeSlot() { return new Node() { }; }
        public void applyTimes(double startDelta, double endDelta, boolean lockAbsoluteContentTime) { }
    }

    /** An AbstractSlotOwner holds its slots under the current registry's keys, replaced and read back. */
    @Test
    void slotOwnerHoldsItsSlotsByKeyTellsReplacementsAndReadsBack() throws Exception {
        app.onMain(() -> {
            // The keys come from whichever registry is current on the main loop, so this test
            // relies on the running application having one.
            OwnerContext keys = ComponentRegistry.getCurrent();
            TestOwner owner = new TestOwner();
            owner.initialize();
            assertSame(owner.getPrimarySlot(), owner.getChild(keys.getPrimaryKey()));
            assertSame(owner.getEnvelopeSlot(), owner.getChild(keys.getEnvelopeKey()));
            // The owner view of an owner is the owner itself.
            assertSame(owner, owner.getOwnerView());

            List<AtomEvent> events = new ArrayList<>();
            owner.addPrimaryListener((ChangeListener<AtomEvent>) events::add);
            SlotNode old = owner.getPrimarySlot();
            SlotNode slot = new SlotNode();
            // Replacing the primary slot puts the new one under the same key and tells the
            // listener the old and new slot, in that order.
            owner.setPrimarySlot((Slot) slot);
            assertSame(slot, owner.getChild(keys.getPrimaryKey()));
            assertEquals(List.of(old, slot), List.of(events.get(0).getOldValue(), events.get(0).getNewValue()));

            TestOwner read = new TestOwner();
            // The slot given in the map becomes the primary slot, while the modulator slot, which
            // the map leaves out, must still be found under its key.
            read.readFrom(new DocumentReader(Map.of("primarySlot", slot)));
            assertSame(slot, read.getPrimarySlot());
            assertSame(read.getModulatorSlot(), read.getChild(keys.getModulatorKey()));
            return null;
        });
    }

    /**
     * Every factory returns a fresh object of the type asked for; clock, tempo and loop range are
     * separate ClockNode instances, which lets the test tell them apart.
     */
    static class TestDocument extends Document {
        protected Transport2 newTransport() { return new Transport(); }
        protected ClipSlots newClipSlots() { return new ClipSlots(); }
        protected AudioEngine newAudioEngine() { return new AudioEngine(); }
        protected NoteStore newNoteStore() { return new NoteStore(); }
        protected MixerChannel newMixerChannel() { return new MixerChannel(); }
        protected Browser2 newBrowser() { return new Browser2(); }
        protected Sequencer newSequencer() { return new Sequencer(); }
        protected DeviceChain3 newDeviceChain() { return new DeviceChain3(); }
        protected Automation newAutomation() { return new Automation(); }
        protected ParameterBank newParameterBank() { return new ParameterBank(); }
        /**
         * The instrument is a named theme color made through Instrument.create with no color.
         */
        protected Instrument newInstrument() { return Instrument.create("instrument", ColorData.NONE); }
        protected Track2 newMasterTrack() { return new Track2(); }
        protected Track2 newCueTrack() { return new Track2(); }
        protected Modulators newModulators() { return new Modulators(); }
        protected SampleLibrary newSampleLibrary() { return new SampleLibrary(); }
        protected Track2 newMonitor() { return new Track2(); }
        protected Clock newClock() { return new ClockNode(); }
        protected Clock newTempo() { return new ClockNode(); }
        protected Clock newLoopRange() { return new ClockNode(); }
        protected Arranger2 newArranger() { return new Arranger2(); }
        protected Markers newMarkers() { return new Markers(); }
        protected Markers newTracks() { return new Markers(); }
        protected Scenes newScenes() { return new Scenes(); }
        protected MidiInput newMidiInput() { return new MidiInput(); }
        protected MidiOutput newMidiOutput() { return new MidiOutput(); }
        protected Recorder newRecorder() { return new Recorder(); }
        protected UndoStack newUndoStack() { return new UndoStack(); }
        protected Arranger2 newPlayhead() { return new Arranger2(); }
        protected Macros newMacros() { return new Macros(); }
        protected Send2 newSendA() { return new Send2(); }
        protected Send2 newSendB() { return new Send2(); }
        protected Send2 newSendC() { return new Send2(); }
        protected PluginHost newPluginHost() { return new PluginHost(); }
        protected Devices newDevices() { return new Devices(); }
        protected EventQueue newEventQueue() { return new EventQueue(); }
        protected Groups newGroups() { return new Groups(); }
        protected Hardware newHardware() { return new Hardware(); }
        protected Controllers newControllers() { return new Controllers(); }
        protected Tuning newTuning() { return new Tuning(); }
        protected Presets newPresets() { return new Presets(); }
        protected Preferences2 newPreferences() { return new Preferences2(); }
        protected Lanes newLanesA() { return new Lanes(); }
        protected Lanes newLanesB() { return new Lanes(); }
        protected Lanes newLanesC() { return new Lanes(); }
        protected Lanes newLanesD() { return new Lanes(); }
        protected Selection newSelection() { return new Selection(); }
        protected Cursor2 newCursorA() { return new Cursor2(); }
        protected Cursor2 newCursorB() { return new Cursor2(); }
        protected Metronome newMetronome() { return new Metronome(); }
        protected Locator newLocator() { return new Locator(); }
        protected Sync newSync() { return new Sync(); }
        protected Project2 newProject() { return new Project2(); }
        protected Mixer2 newMixer() { return new Mixer2(); }
        protected Bindings newBindings() { return new Bindings(); }
    }

    /** An AbstractDocumentNode binds its slots under the registry's keys, found by binders, read back. */
    @Test
    void documentNodeBindsItsSlotsByKeyAndReadsBack() throws Exception {
        app.onMain(() -> {
            Registry registry = Environment.registry();
            TestDocument document = new TestDocument();
            // init builds each part through its factory and binds it under the registry's key, so
            // lookup by key, the getters and the bind methods all reach the same objects.
            document.init();
            assertSame(document.getTransport(), document.getChild(registry.transportKey()));
            assertSame(document.getTempo(), document.bindTempo().get());
            assertSame(document.getLoopRange(), document.bindLoopRange().get());
            assertNotNull(document.getInstrument());
            assertSame(document.getInstrument(), document.bindInstrument().get());
            // Tempo and clock come from separate factory calls, so they must be distinct objects
            // even though both are ClockNode.
            assertTrue(document.getTempo() != document.getClock());
            assertSame(document, document.asDocument());

            TestDocument read = new TestDocument();
            ClockNode tempo = new ClockNode();
            // Only the tempo is given, and it must be the very object passed in; the clock and
            // instrument, which the map leaves out, must still be bound.
            read.readFrom(new DocumentReader(Map.of("tempo", tempo)));
            assertSame(tempo, read.getTempo());
            assertSame(read.getClock(), read.bindClock().get());
            assertNotNull(read.bindInstrument().get());

            // A read that fails on a text where the tempo belongs must leave the document without
            // a transport.
            TestDocument invalid = new TestDocument();
            assertThrows(InvalidDocumentException.class,
                () -> invalid.readFrom(new DocumentReader(Map.of("tempo", "fast"))));
            assertNull(invalid.getTransport());
            return null;
        });
    }

    /**
     * The container shares one root target for all instances and makes each child item from a
     * child through createChild.
     */
    static class TestContainer extends ChildContainer {
        static final SpecificTarget ROOT = new SpecificTargetImpl();
        final ChildContext context = new ChildContext(ROOT, null);
        protected Helper createHelper() { return new Helper(); }
        public NativeHandle getNative() { return null; }
        public ChildContext getContext() { return context; }
        protected ChildItem createChild(Child child) { return new ChildItem(child); }
    }

    /** A container lists its children in the order given and makes its helper once. */
    @Test
    void containerListsItsChildrenInOrderAndMakesItsHelperOnce() throws Exception {
        app.onMain(() -> {
            TestContainer container = new TestContainer();
            // init makes the helper, which must point back at this container and at the shared
            // root from the context.
            container.init();
            assertSame(container, container.getHelper().getContainer());
            assertSame(TestContainer.ROOT, container.getHelper().getRoot());

            List<String> told = new ArrayList<>();
            // The listener records "+index" for each insertion and "-index" for each removal, just
            // before the item goes.
            container.addListener(new ListChangeListener<Object>() {
                protected void insertedItem(ObservableList<Object> list, Object item, int index) { told.add("+" + index); }
                protected void aboutToRemoveItem(ObservableList<Object> list, Object item, int index) { told.add("-" + index); }
            });
            ChildItem a = new ChildItem(null), b = new ChildItem(null), first = new ChildItem(null);
            container.appendChild(a);
            container.appendChild(b);
            // After appending a at 0 and b at 1, inserting first at 0 gives the order first, a, b
            // and the records "+0", "+1", "+0".
            container.addChild(first, 0);
            assertEquals(List.of(first, a, b), container.getChildren());
            assertSame(container, a.getParent());
            // a sits at index 1 when it is removed, hence "-1"; its parent is cleared, leaving
            // first and b.
            container.removeChild(a, true);
            assertEquals(List.of(first, b), container.getChildren());
            assertNull(a.getParent());
            assertEquals(List.of("+0", "+1", "+0", "-1"), told);
            // An initialized container may not be bound again; bind fails with an AssertionError.
            assertThrows(AssertionError.class, () -> container.bind(TestContainer.ROOT));

            // bind and readFrom, like init, each make the helper, and it must point back at its
            // own container.
            TestContainer bound = new TestContainer();
            bound.bind(TestContainer.ROOT);
            assertSame(bound, bound.getHelper().getContainer());
            TestContainer read = new TestContainer();
            read.readFrom(new DocumentReader(Map.of()));
            assertSame(read, read.getHelper().getContainer());

            // The factory lists a composite's first list, then its second list, then its last
            // child: inner, leaf, last for node.
            LeafNode leaf = new LeafNode();
            CompositeNode inner = new CompositeNode(List.of(), List.of(), null);
            TreeNode last = new LeafNode();
            CompositeNode node = new CompositeNode(List.of(inner), List.of(leaf), last);
            CompositeChildrenFactory factory = CompositeChildrenFactory.getInstance();
            assertEquals(List.of(inner, leaf, last), factory.getChildren(node));
            // inner has two empty lists and a null last child, so its children come out as a
            // single null, and it therefore does not count as childless, while a leaf does.
            assertEquals(Arrays.asList((Object) null), factory.getChildren(inner));
            assertTrue(factory.hasNoChildren(leaf) && !factory.hasNoChildren(inner));
            return null;
        });
    }

    /** The default factory makes a new model each time it is asked for one. */
    @Test
    void defaultFactoryMakesANewModelEachTime() {
        // Each call to getSpecificTarget must return a new Model, so two calls never give the same
        // object.
        MidiFileResult factory = FloatLibrary.getDefaultFactory();
        assertTrue(factory.getSpecificTarget() instanceof Model && factory.getSpecificTarget() != factory.getSpecificTarget());
    }

    /** An observable tells its listeners once for the changes made before the main loop runs. */
    @Test
    void observableTellsItsListenersOncePerBatchOnTheMainLoop() throws Exception {
        ObservableBase observable = new ObservableBase() {
            public Object getModel() { return null; }
        };
        // The main loop's thread is captured so the test can check the listener runs on it.
        Thread main = app.onMain(Thread::currentThread);
        List<Thread> told = new ArrayList<>();
        observable.addListener(event -> told.add(Thread.currentThread()));
        app.onMain(() -> {
            // Two schedules inside one main-loop task must produce a single notification.
            observable.scheduleNotify();
            observable.scheduleNotify();
            return null;
        });
        // An empty task is run before checking, so a notification scheduled for a later turn of
        // the loop has had its turn.
        app.onMain(() -> null);
        assertEquals(List.of(main), told);
        // A schedule in a later task starts a new batch and brings a second notification, also on
        // the main thread.
        app.onMain(() -> {
            observable.scheduleNotify();
            return null;
        });
        app.onMain(() -> null);
        assertEquals(List.of(main, main), told);
    }
}
