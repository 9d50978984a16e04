package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FloatMainApplicationTest {

    @Test
    void runsQueuedTasksOnTheMainThreadAndEndsWithItsInput() throws Exception {
        // Closing ends the input and fails unless the program then ends.
        try (RunningApplication app = RunningApplication.start()) {
            // The task sees the thread started as main, so runLater posts to that thread and not
            // to the caller's.
            assertEquals(app.main, app.onMain(Thread::currentThread));
        }
    }

    /** A console MIDI line reaches the driver, which changes the document and hears the change. */
    @Test
    void runsTheDriversNamedOnItsCommandLineAgainstItsDocument(@TempDir Path folder) throws Exception {
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "var MIDI_OUT_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 1);",
            "  var volume = host.createMasterTrack(0).getVolume().value();",
            "  volume.addValueObserver(function (v) { host.println('volume ' + Math.round(v * 100)); });",
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {",
            "    volume.set(data2, 128);",
            "    host.getMidiOutPort(0).sendShortMidi(status, data1, data2);",
            "  });",
            "}"), "B0 07 7F");
        assertNull(run.failure);
        // The volume is heard at 80 as well as after the line, so the observer also reports the
        // value it starts with.
        assertTrue(run.out.contains("volume 80\n"), run.out);
        // The driver echoes the line out as it came in, in the same hex form.
        assertTrue(run.out.contains("B0 07 7F\n"), run.out);
        // data2 127 at resolution 128 is the top of the range, shown as 100.
        assertTrue(run.out.contains("volume 100\n"), run.out);
    }

    /** A start that fails on the main thread, here at a setting's assert, ends the program. */
    @Test
    void endsWhenItsStartFails(@TempDir Path folder) throws Exception {
        String printed = DriverRun.runAlone(folder,
            "function init() { host.getPreferences().getNumberSetting('N', 'K', 0, 10, 1, '', 20); }");
        // The default 20 lies past the maximum 10. runAlone keeps everything printed, so the line
        // for the main thread's uncaught error shows the start ended the program.
        assertTrue(printed.contains("Exception in thread \"main\" java.lang.AssertionError"), printed);
    }
}
