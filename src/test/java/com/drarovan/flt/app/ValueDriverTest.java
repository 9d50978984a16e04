package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A driver's values, observed and changed through console MIDI. */
class ValueDriverTest {

    private static DriverRun run(Path folder, String init, String onMidi, String... input) throws Exception {
        return DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 0);",
            "  var master = host.createMasterTrack(0);",
            init,
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {",
            onMidi,
            "  });",
            "}"), input);
    }

    /** A fast encoder's increment goes to the end of the range; an empty text shows the driver's. */
    @Test
    void incrementsWithinTheRangeAndShowsTheTextWhenEmpty(@TempDir Path folder) throws Exception {
        DriverRun run = run(folder, String.join("\n",
            "  var volume = master.getVolume().value();",
            "  volume.addValueObserver(function (v) { host.println('volume ' + v.toFixed(2)); });",
            "  volume.displayedValue().addValueObserver(4, 'none', function (t) { host.println('shown ' + t); });",
            "  host.createTrackBank(1, 0, 0).getItemAt(0).getVolume().value().displayedValue()",
            "    .addValueObserver(4, 'none', function (t) { host.println('empty ' + t); });"),
            "volume.inc(300, 128);", "B0 07 7F");
        assertNull(run.failure);
        assertTrue(run.out.startsWith("shown none\nempty none\nvolume 0.80\nshown 0.8\n"), run.out);
        assertTrue(run.out.contains("volume 1.00\n") && run.out.contains("shown 1.0\n"), run.out);
    }

    /**
     * A name is shortened only as far as it must be, all its words a step at a time, and its
     * trailing number is kept.
     */
    @Test
    void shortensNamesToTheLengthAsked(@TempDir Path folder) throws Exception {
        DriverRun run = run(folder,
            "  master.name().addValueObserver(8, '', function (n) { if (n.length) host.println(n); });",
            "  master.name().set(['Attack 123', 'Attack 12', 'Filter Frequency 2'][data1]);",
            "B0 00 00", "B0 01 00", "B0 02 00");
        assertNull(run.failure);
        assertTrue(run.out.startsWith("Master\nAtk123\nAttack12\nFltFreq2\n"), run.out);
    }

    /** Observers with their own unassigned value hear the value a target connects with. */
    @Test
    void tellsIntegerObserversTheValueOfTheirTarget(@TempDir Path folder) throws Exception {
        DriverRun run = run(folder, String.join("\n",
            "  host.getTimeSignatureNumerator().addValueObserver(function (n) { host.println('numerator ' + n); }, -1);",
            "  host.createTrackBank(1, 0, 0).scrollPosition()",
            "    .addValueObserver(function (p) { host.println('position ' + p); }, -1);",
            "  host.createSceneBank(1).getItemAt(0).clipCount()",
            "    .addValueObserver(function (n) { host.println('clips ' + n); }, -1);"), "");
        assertNull(run.failure);
        assertTrue(run.out.startsWith("numerator 4\nposition 0\nclips 0\n"), run.out);
    }

    /** A value that is only marked interested follows its target too; another proxy shows when. */
    @Test
    void changesAValueOnlyMarkedInterested(@TempDir Path folder) throws Exception {
        DriverRun run = run(folder, String.join("\n",
            "  var color = master.color();",
            "  color.markInterested();",
            "  host.createMasterTrack(0).color().addValueObserver(function (red, green) {",
            "    if (red > 0) host.println(color.red() + ' ' + color.green());",
            "  });"),
            "master.color().set(1, 0.5, 0);", "B0 00 00");
        assertNull(run.failure);
        assertTrue(run.out.startsWith("1 0.5\n"), run.out);
    }
}
