package com.drarovan.flt.control_surface.proxy;

import static com.drarovan.flt.control_surface.proxy.BrowserDriverTest.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.DriverRun;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A driver inserts built-in devices through the track's browser and reads and drives what they
 * hold. The browser lists the devices by name: 1 Chorus, 2 Compressor, 3 Crossover, 6 Drum Machine,
 * 8 Filter, 14 Sampler, 16 Splitter.
 */
class DeviceDriverTest {

    /**
     * str joins a Java String[] with commas, so list observers print as 'a,b'; other values print
     * as they are. The notification settings make 'Mapping: ...' and 'Preset: ...' reach the
     * output. insert(n) makes n selectNext steps and commits, which appends the device numbered n
     * in the class comment: 0x0E is 14, the Sampler. A d1 of 1 always makes a track and selects
     * the first; every other d1 goes to step.
     */
    static final String HEAD = String.join("\n",
        "var API_VERSION = 2;",
        "var MIDI_IN_PORTS = 1;",
        "function str(v) { return Java.isJavaObject(v) && Java.type('java.lang.String[]').class.isInstance(v) ? Java.from(v).join(',') : v; }",
        "function print(name) { return function (v) { host.println(name + ' ' + str(v)); }; }",
        "function show(name, value) { value.addValueObserver(print(name)); }",
        "var app, track, browser, result;",
        "function start() {",
        "  host.initMidiPorts(1, 0);",
        "  host.getNotificationSettings().setShouldShowMappingNotifications(true);",
        "  host.getNotificationSettings().setShouldShowPresetNotifications(true);",
        "  app = host.createApplication();",
        "  track = host.createCursorTrack(0, 0);",
        "  browser = track.createDeviceBrowser(4, 4);",
        "  result = browser.getDeviceSession().getCursorResult();",
        "}",
        "function insert(n) { track.browseToInsertAtEndOfChain(); for (var i = 0; i < n; i++) result.selectNext(); browser.commitSelectedResult(); }",
        // Line 1 makes a track.
        "function onMidi(step) { host.getMidiInPort(0).setShortMidiCallback(function (s, d1, d2) {",
        "  if (d1 == 1) { app.createInstrumentTrack(-1); track.selectFirst(); } else step(d1, d2); }); }",
        "");

    /**
     * A failed driver fails the test here, so each test only checks the output.
     */
    static DriverRun run(Path folder, String script, String... input) throws Exception {
        DriverRun run = DriverRun.run(folder, HEAD + script, input);
        assertNull(run.failure);
        return run;
    }

    /** Two cursor devices on the cursor track follow it from track to track. */
    @Test
    void cursorDevicesFollowTheCursorTrack(@TempDir Path folder) throws Exception {
        // Both new tracks are followed by selectFirst, so Chorus goes onto the first track. 03
        // then moves to the second track, which gets Compressor. 04 and 03 go back and forth
        // between them. A d1 of 9 matches no step.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var device = track.createCursorDevice();",
            "  show('device', device.name()); show('position', device.position());",
            "  var second = track.createCursorDevice('second', 'Second', 0,",
            "    com.drarovan.extension.controller.api.CursorDeviceFollowMode.FOLLOW_SELECTION);",
            "  show('second', second.name());",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) track.selectNext();",
            "    if (d1 == 4) track.selectPrevious();",
            "  });",
            "}"), "B0 01 00", "B0 01 00", "B0 02 01", "B0 03 00", "B0 02 02", "B0 04 00", "B0 03 00", "B0 04 00",
            "B0 09 00");
        // The second cursor device follows selection as well, so it shows the same names as the
        // first.
        assertInOrder(run.out, "device Chorus", "position 0", "second Chorus", "device Compressor", "second Compressor",
            "device Chorus", "second Chorus", "device Compressor", "device Chorus");
    }

    /** The Sampler's pages, a page of its own with a tag, and the mapping notification. */
    @Test
    void remoteControlPagesFollowTheDevicesPages(@TempDir Path folder) throws Exception {
        // 0x0E inserts the Sampler. Parameter 1 of the Main page is Voices. 03 turns to Envelope,
        // where it is Release. 04 sets it to the top, 5000.00 ms. 05 with d2 2 jumps to Macros,
        // the last page, where it is Macro 2. Each page change raises a mapping notification.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var device = track.createCursorDevice();",
            "  var page = device.createCursorRemoteControlsPage(4);",
            "  show('pages', page.pageNames()); show('page', page.selectedPageIndex()); show('hasNext', page.hasNext());",
            "  var control = page.getParameter(1);",
            "  show('control', control.name()); show('shows', control.displayedValue()); control.value().markInterested();",
            "  show('macro', device.createCursorRemoteControlsPage('macros', 2, 'macro').getParameter(0).name());",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) page.selectNextPage(false);",
            "    if (d1 == 4) control.set(1);",
            "    if (d1 == 5) page.selectedPageIndex().set(d2);",
            "  });",
            "}"), "B0 01 00", "B0 02 0E", "B0 03 00", "B0 04 00", "B0 05 02");
        assertInOrder(run.out, "pages Main,Envelope,Macros", "page 0", "hasNext true", "shows 8", "control Voices",
            "control Release", "page 1", "shows 5000.00 ms", "control Macro 2", "page 2", "hasNext false");
        // The tagged 'macros' page holds only Macro 1 and 2, so its parameter 0 is Macro 1.
        assertTrue(run.out.contains("macro Macro 1\n"), run.out);
        assertTrue(run.out.contains("Mapping: Envelope\n") && run.out.contains("Mapping: Macros\n"), run.out);
    }

    /** A remote control touched while its page changes ends the touch on Voices and begins it on Release. */
    @Test
    void aTouchedRemoteControlMovesItsTouchToItsNewParameter(@TempDir Path folder) throws Exception {
        // The touch begins on parameter 1 while the page is Main, which is Voices. Its target is
        // captured at that moment, so it can be compared after 04 moves the control to Release.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var page = track.createCursorDevice().createCursorRemoteControlsPage(4);",
            "  var control = page.getParameter(1), voices;",
            "  show('control', control.name()); control.value().markInterested();",
            // The parameters are read on the main thread, where the document is.
            "  var main = Java.type('com.drarovan.flt.app.FloatMainApplication').getInstance();",
            "  function touched(p) { return p.getName() + ' touched ' + p.isTouched(); }",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) { control.touch(true); main.runLater(function () { voices = control.getDelegateProxy().getTarget(); }); }",
            "    if (d1 == 4) page.selectNextPage(false);",
            "    if (d1 == 5) main.runLater(function () {",
            "      java.lang.System.out.println(touched(voices) + ', ' + touched(control.getDelegateProxy().getTarget())); });",
            "  });",
            "}"), "B0 01 00", "B0 02 0E", "B0 03 00", "B0 04 00", "B0 05 00");
        assertInOrder(run.out, "control Voices", "control Release", "Voices touched false, Release touched true");
    }

    /** The Filter's direct parameters: ids, names, shown and normalized values; an unknown id shows "". */
    @Test
    void directParametersReportAndTakeTheirValues(@TempDir Path folder) throws Exception {
        // 0x08 inserts the Filter. 03 observes TYPE, CUTOFF and one unknown id, which shows an
        // empty value. 04 with d2 0x7F sets 127 at resolution 128, which reads back as 1 (20000.00
        // Hz). 05 increments TYPE by 1 at resolution 3, from Lowpass to 0.5 (Highpass).
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var device = track.createCursorDevice();",
            "  device.addDirectParameterIdObserver(print('ids'));",
            "  device.addDirectParameterNameObserver(8, function (id, name) { host.println('name ' + id + ' ' + name); });",
            "  device.addDirectParameterNameObserver(3, function (id, name) { host.println('short ' + id + ' ' + name); });",
            "  var shown = device.addDirectParameterValueDisplayObserver(12, function (id, value) { host.println('shows ' + id + ' ' + value); });",
            "  device.addDirectParameterNormalizedValueObserver(function (id, value) { host.println('normalized ' + id + ' ' + value); });",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) shown.setObservedParameterIds(['CONTENTS/TYPE', 'CONTENTS/CUTOFF', 'CONTENTS/NONE']);",
            "    if (d1 == 4) device.setDirectParameterValueNormalized('CONTENTS/CUTOFF', d2, 128);",
            "    if (d1 == 5) device.incDirectParameterValueNormalized('CONTENTS/TYPE', 1, 3);",
            "  });",
            "}"), "B0 01 00", "B0 02 08", "B0 03 00", "B0 04 7F", "B0 05 00");
        assertInOrder(run.out, "ids CONTENTS/TYPE,CONTENTS/CUTOFF,CONTENTS/RESONANCE,CONTENTS/LFO,CONTENTS/ENVELOPE",
            "name CONTENTS/CUTOFF Cutoff", "normalized CONTENTS/RESONANCE 0.2",
            "shows CONTENTS/CUTOFF 20000.00 Hz", "normalized CONTENTS/CUTOFF 1",
            "shows CONTENTS/TYPE Highpass", "normalized CONTENTS/TYPE 0.5");
        // These are the values shown once the ids are first observed, before 04 and 05 change
        // them.
        assertInOrder(run.out, "shows CONTENTS/CUTOFF 2000.00 Hz", "shows CONTENTS/NONE ", "shows CONTENTS/TYPE Lowpass");
        // A name observer asking for 3 characters shortens Cutoff to Cut.
        assertTrue(run.out.contains("short CONTENTS/CUTOFF Cut\n"), run.out);
    }

    /** A device bank's Splitter has layers, the Drum Machine pads, the Crossover slots, the Sampler its sample. */
    @Test
    void deviceBanksShowLayersPadsSlotsAndTheSample(@TempDir Path folder) throws Exception {
        // Any d1 except 1 inserts d2. The devices are appended at the end of the chain in order:
        // 0x10 Splitter, 6 Drum Machine, 3 Crossover, 0x0E Sampler. This matches bank positions 0
        // to 3.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var bank = track.createDeviceBank(4);",
            "  var splitter = bank.getDevice(0), drums = bank.getDevice(1), crossover = bank.getDevice(2), sampler = bank.getDevice(3);",
            "  var layers = splitter.createLayerBank(2);",
            "  show('hasLayers', splitter.hasLayers()); show('layer', layers.getItemAt(1).name());",
            "  var pads = drums.createDrumPadBank(4);",
            "  show('hasDrumPads', drums.hasDrumPads()); show('pad', pads.getItemAt(0).name()); show('pads', pads.itemCount());",
            "  show('hasSlots', crossover.hasSlots()); show('slots', crossover.slotNames());",
            "  show('sample', sampler.sampleName());",
            "  onMidi(function (d1, d2) { insert(d2); });",
            "}"), "B0 01 00", "B0 02 10", "B0 02 06", "B0 02 03", "B0 02 0E");
        // Only presence is checked, not order.
        for (String line : new String[] {"hasLayers true", "layer Layer 2", "hasDrumPads true", "pad Kick", "pads 4",
            "hasSlots true", "slots Low,High", "sample Sine C3.wav"})
            assertTrue(run.out.contains(line + "\n"), line + " in:\n" + run.out);
    }

    /**
     * The Sampler's Macro 1 is a modulation source mapped to its Cutoff: the source shows it is
     * mapped and, while mapping, is the device's active source; moving the macro moves the cutoff.
     */
    @Test
    void aMacroModulatesItsParameter(@TempDir Path folder) throws Exception {
        // Parameter 3 of the Sampler's Main page is Cutoff. The first 03 starts mapping, which
        // makes Macro 1 the active source. 04 moves the macro. The second 03 ends mapping, after
        // which the active source reads the empty text.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var device = track.createCursorDevice();",
            "  device.addActiveModulationSourceObserver(16, '', print('active'));",
            "  var cutoff = device.createCursorRemoteControlsPage(4).getParameter(3);",
            "  show('cutoff', cutoff.name()); show('modulated', cutoff.modulatedValue()); cutoff.value().markInterested();",
            "  var macro = device.createCursorRemoteControlsPage('macros', 2, 'macro').getParameter(0);",
            "  macro.value().markInterested();",
            "  var source = macro.getModulationSource();",
            "  show('source', source.name()); show('isMapped', source.isMapped()); show('isMapping', source.isMapping());",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) source.toggleIsMapping();",
            "    if (d1 == 4) macro.set(d2, 128);",
            "  });",
            "}"), "B0 01 00", "B0 02 0E", "B0 03 00", "B0 04 7F", "B0 03 00");
        assertInOrder(run.out, "modulated 1", "modulated 0.5");
        assertInOrder(run.out, "source Macro 1", "isMapping true", "isMapping false");
        assertInOrder(run.out, "active Macro 1", "active ");
        assertTrue(run.out.contains("isMapped true\n"), run.out);
    }

    /** A preset committed from the browser's preset session: its device shows its name, category and creator. */
    @Test
    void aPresetFromThePresetSessionShowsItsCategoryAndCreator(@TempDir Path folder) throws Exception {
        // Every d1 except 1 opens the browser, switches to the preset session and commits the
        // result after one selectNext step.
        DriverRun run = run(folder, String.join("\n",
            "function init() {",
            "  start();",
            "  var device = track.createCursorDevice();",
            "  show('preset', device.presetName()); show('category', device.presetCategory()); show('creator', device.presetCreator());",
            "  var presets = browser.getPresetSession();",
            "  onMidi(function (d1, d2) {",
            "    track.browseToInsertAtEndOfChain(); browser.activateSession(presets);",
            "    presets.getCursorResult().selectNext(); browser.commitSelectedResult();",
            "  });",
            "}"), "B0 01 00", "B0 02 00");
        for (String line : new String[] {"preset Slow Sweep", "category Modulation", "creator Drarovan"})
            assertTrue(run.out.contains(line + "\n"), line + " in:\n" + run.out);
    }

    /**
     * The Sampler's presets through the old API: its categories and creators, loading (which makes
     * the preset current), switching, choosing a creator and a category; its first modulation source.
     */
    @Test
    void theOldPresetApiBrowsesTheDevicesPresets(@TempDir Path folder) throws Exception {
        // Setting API_VERSION to 1 here overrides HEAD's 2 before init runs, so the old calls are
        // used. d2 indexes the listed arrays: setPresetCreator(2) picks Drarovan, and
        // setPresetCategory(2) picks Pads.
        DriverRun run = run(folder, String.join("\n",
            "API_VERSION = 1;",
            "function init() {",
            "  start();",
            "  var device = track.getPrimaryDevice();",
            "  device.addPresetNameObserver(16, '', print('preset'));",
            "  device.addPresetCategoryObserver(16, '', print('category'));",
            "  device.addPresetCreatorObserver(16, '', print('creator'));",
            "  device.addPresetNamesObserver(print('presets'));",
            "  device.addPresetCategoriesObserver(print('categories'));",
            "  device.addPresetCreatorsObserver(print('creators'));",
            "  device.getModulationSource(0).addNameObserver(16, '', print('source'));",
            "  onMidi(function (d1, d2) {",
            "    if (d1 == 2) insert(d2);",
            "    if (d1 == 3) device.switchToNextPresetCreator();",
            "    if (d1 == 4) device.switchToNextPreset();",
            "    if (d1 == 5) device.setPresetCreator(d2);",
            "    if (d1 == 6) device.loadPreset(d2);",
            "    if (d1 == 7) { device.switchToNextPresetCategory(); device.switchToNextPresetCategory(); }",
            "    if (d1 == 8) device.setPresetCategory(d2);",
            "  });",
            "}"), "B0 01 00", "B0 02 0E", "B0 06 01", "B0 04 00", "B0 03 00", "B0 05 02", "B0 06 00", "B0 07 00",
            "B0 08 02");
        assertInOrder(run.out, "presets Soft Keys,Glass Pad", "categories Any Category,Keys,Pads",
            "creators Any Creator,Community,Drarovan", "preset Glass Pad", "presets Glass Pad", "presets Soft Keys",
            "preset Soft Keys", "presets ");
        assertInOrder(run.out, "category Pads", "creator Community", "category ANY", "category Keys");
        assertInOrder(run.out, "Preset: Glass Pad", "Preset Creator: Community", "Preset Category: Keys",
            "Preset Category: Pads");
        assertTrue(run.out.contains("source Envelope\n"), run.out);
        // Switching on from the loaded Glass Pad, the last preset, stays there; Soft Keys comes by its creator.
        assertFalse(run.out.substring(0, run.out.indexOf("presets Soft Keys\n", run.out.indexOf("presets Glass Pad\n")))
            .contains("preset Soft Keys"), run.out);
        // Setting the category chosen already keeps it: the Sampler has no Pads preset by Drarovan.
        assertFalse(run.out.substring(run.out.indexOf("presets \n")).contains("presets Soft"), run.out);
    }
}
