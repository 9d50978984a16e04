package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.DriverRun;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A driver browses devices on a new track, as a driver author does, through the track's browser and the popup. */
class BrowserDriverTest {

    /**
     * HEAD leaves init() open, and each test appends its body and the closing brace. The cursor
     * device's name prints as 'device ...', which is how a commit shows up. onMidi drops the
     * status byte.
     */
    static final String HEAD = String.join("\n",
        "var API_VERSION = 2;",
        "var MIDI_IN_PORTS = 1;",
        "function show(name, value) { value.addValueObserver(function (v) { host.println(name + ' ' + v); }); }",
        "function onMidi(step) { return function (s, d1, d2) { step(d1, d2); }; }",
        "function init() {",
        "  host.initMidiPorts(1, 0);",
        "  var app = host.createApplication();",
        "  var track = host.createCursorTrack(0, 0);",
        "  show('device', track.createCursorDevice().name());");

    /** The lines appear in the output in this order. */
    static void assertInOrder(String out, String... lines) {
        // Each line must be found after the previous match, while other output may sit in between.
        int from = 0;
        for (String line : lines) {
            // Adding the newline means the text must end an output line, but a longer output line
            // ending with the same text also matches.
            int at = out.indexOf(line + "\n", from);
            assertTrue(at >= 0, "no '" + line + "' after position " + from + " in:\n" + out);
            // Moving only past the text leaves the next search starting at that line's newline.
            from = at + line.length();
        }
    }

    /**
     * The cursor result knows its place among the results; cancel and commit close the browser,
     * whose result bank then has no items.
     */
    @Test
    void browsesCancelsAndCommitsThroughTheTracksBrowser(@TempDir Path folder) throws Exception {
        // The steps are: 01 makes and selects a track, 02 opens the browser, 03 03 moves to Chorus
        // and then Compressor, 04 goes to Widener (the 17th of 17 results), 05 cancels, 02 03
        // reopens and moves to Chorus, and 06 commits it.
        DriverRun run = DriverRun.run(folder, HEAD + String.join("\n",
            "  var browser = track.createDeviceBrowser(4, 4);",
            "  var session = browser.getDeviceSession();",
            "  var cursor = session.getCursorResult();",
            "  show('cursor', cursor.name());",
            "  show('hasNext', cursor.hasNext());",
            "  show('hasPrevious', cursor.hasPrevious());",
            "  var bank = session.getResults().createItemBank(4);",
            "  show('results', bank.itemCount());",
            "  show('canScrollForwards', bank.canScrollForwards());",
            "  host.getMidiInPort(0).setShortMidiCallback(onMidi(function (d1, d2) {",
            "    if (d1 == 1) { app.createInstrumentTrack(0); track.selectFirst(); }",
            "    if (d1 == 2) track.browseToInsertAtEndOfChain();",
            "    if (d1 == 3) cursor.selectNext();",
            "    if (d1 == 4) cursor.selectLast();",
            "    if (d1 == 5) browser.cancelBrowsing();",
            "    if (d1 == 6) browser.commitSelectedResult();",
            "  }));",
            "}"), "B0 01 00", "B0 02 00", "B0 03 00", "B0 03 00", "B0 04 00", "B0 05 00",
            "B0 02 00", "B0 03 00", "B0 06 00");
        assertNull(run.failure);
        // Cancelling and committing each leave the result bank with 0 items and nothing to scroll.
        assertInOrder(run.out, "results 17", "canScrollForwards true",
            "cursor Chorus", "hasNext true", "cursor Compressor", "hasPrevious true",
            "cursor Widener", "hasNext false",
            "results 0", "canScrollForwards false",
            "results 17", "cursor Chorus", "device Chorus", "results 0");
    }

    /** The popup follows the open browser through a content-type switch and closes with it. */
    @Test
    void switchesContentTypesAndCommitsThroughThePopupBrowser(@TempDir Path folder) throws Exception {
        // The steps are: 01 makes a track, 02 opens the browser, 03 with d2 1 and then 0 switches
        // to Presets and back to Devices, 05 cancels, 02 reopens, 04 moves to Chorus, and 06
        // commits it.
        DriverRun run = DriverRun.run(folder, HEAD + String.join("\n",
            "  var popup = host.createPopupBrowser();",
            "  show('title', popup.title());",
            "  show('type', popup.selectedContentTypeName());",
            "  var categories = popup.categoryColumn().createItemBank(8);",
            "  show('categories', categories.itemCount());",
            "  show('category', categories.getItemAt(1).name());",
            "  var cursor = popup.resultsColumn().createCursorItem();",
            "  show('cursor', cursor.name());",
            "  show('hasNext', cursor.hasNext());",
            "  host.getMidiInPort(0).setShortMidiCallback(onMidi(function (d1, d2) {",
            "    if (d1 == 1) { app.createInstrumentTrack(0); track.selectFirst(); }",
            "    if (d1 == 2) track.browseToInsertAtEndOfChain();",
            "    if (d1 == 3) popup.selectedContentTypeIndex().set(d2);",
            "    if (d1 == 4) cursor.selectNext();",
            "    if (d1 == 5) popup.cancel();",
            "    if (d1 == 6) popup.commit();",
            "  }));",
            "}"), "B0 01 00", "B0 02 00", "B0 03 01", "B0 03 00", "B0 05 00",
            "B0 02 00", "B0 04 00", "B0 06 00");
        assertNull(run.failure);
        // 'title ' is the empty title after the cancel; the space comes from show().
        assertInOrder(run.out, "type Devices", "category Delay", "type Presets", "type Devices",
            "title ", "categories 0", "title Insert Device", "cursor Chorus", "hasNext true", "device Chorus",
            "categories 0");
    }
}
