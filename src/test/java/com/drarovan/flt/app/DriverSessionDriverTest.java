package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs a driver from the start: its init and flush, and the failures that end it. */
class DriverSessionDriverTest {

    @Test
    void runsInitAndFlushAndReportsAFailedInitOnce(@TempDir Path folder) throws Exception {
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "function init() { host.println('init'); }",
            "function flush() { host.println('flush'); }"));
        assertNull(run.failure);
        assertTrue(run.out.startsWith("init\nflush\n"), run.out);

        run = DriverRun.run(folder, "function init() { throw new Error('boom'); }");
        assertNull(run.failure);
        assertEquals(1, run.err.split("at unnamed.ControlSurface.init", -1).length - 1, run.err);
        assertTrue(run.err.contains("Could not start driver driver: Error: boom"), run.err);
    }

    /**
     * Guards issue 9 item 11: the program ends even when a driver's dispose throws at the end
     * (ConnectionContext.close marks the connection closing all the same). This run made dispose
     * throw through the browser's filter-column disconnect, since mended; no driver found makes
     * it throw now, so the run only shows the program ending after a browser session.
     */
    @Test
    void endsWhenADriverFailsToLetGoOfTheDocument(@TempDir Path folder) throws Exception {
        runAlone(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 0);",
            "  var browser = host.createCursorTrack(0, 0).createDeviceBrowser(4, 4);",
            "  browser.getDeviceSession().getCategoryFilter().exists().markInterested();",
            "  var tracks = host.createTrackBank(1, 0, 0);",
            "  host.createApplication().createInstrumentTrack(0);",
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1) {",
            "    if (data1 == 0) tracks.getItemAt(0).selectInMixer(); else browser.startBrowsing();",
            "  });",
            "}"), "B0 00 00", "B0 01 00");
    }

    /**
     * Runs the program in a process of its own, with assertions on, as a user does, so what it
     * prints while its drivers exit is seen too. Returns its standard output and error.
     */
    static String runAlone(Path folder, String script, String... inputLines) throws Exception {
        Path driver = folder.resolve("driver.js");
        Files.writeString(driver, script);
        Path printed = folder.resolve("printed.txt");
        Process program = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-ea",
            "-cp", System.getProperty("java.class.path"), FloatMainApplication.class.getName(), driver.toString())
            .redirectErrorStream(true).redirectOutput(printed.toFile()).start();
        try {
            for (String line : inputLines)
                program.getOutputStream().write((line + "\n").getBytes(StandardCharsets.US_ASCII));
            program.getOutputStream().close();
            assertTrue(program.waitFor(20, TimeUnit.SECONDS), "the program did not end with its input");
        } finally {
            program.destroyForcibly();
        }
        return Files.readString(printed);
    }
}
