package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FloatMainApplicationTest {

    @Test
    void runsQueuedTasksOnTheMainThreadAndEndsWithItsInput() throws Exception {
        InputStream console = System.in;
        PipedOutputStream input = new PipedOutputStream();
        System.setIn(new PipedInputStream(input));
        try {
            AppContext before = AppContext.getInstance();
            Thread main = new Thread(() -> FloatMainApplication.main(new String[0]), "main loop");
            main.start();
            while (AppContext.getInstance() == before || !AppContext.getInstance().isReady())
                Thread.sleep(5);

            CompletableFuture<Thread> ranOn = new CompletableFuture<>();
            FloatMainApplication.getInstance().runLater(() -> ranOn.complete(Thread.currentThread()));
            assertEquals(main, ranOn.get(5, TimeUnit.SECONDS));

            input.close();
            main.join(5000);
            assertFalse(main.isAlive());
        } finally {
            System.setIn(console);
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
        assertTrue(run.out.contains("volume 80\n"), run.out);
        assertTrue(run.out.contains("B0 07 7F\n"), run.out);
        assertTrue(run.out.contains("volume 100\n"), run.out);
    }
}
