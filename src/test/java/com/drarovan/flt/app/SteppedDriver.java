package com.drarovan.flt.app;

import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the program with a driver whose init runs the given lines and whose console line n runs
 * step n; DriverRun gives a line once the program has handled the one before. In the driver,
 * `log(text)` prints a line and `Stepped` is this class.
 */
public final class SteppedDriver {

    private SteppedDriver() {
    }

    /** Holds the main thread, once it runs what was posted before, until the latch is counted down. */
    public static CountDownLatch holdMainThread() {
        CountDownLatch go = new CountDownLatch(1);
        FloatMainApplication.getInstance().runLater(() -> {
            try {
                // Waits at most 2 seconds, so a step that never counts down only delays the main
                // thread.
                go.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
        });
        return go;
    }

    /** The printed lines that start with the prefix, each with its line break. */
    static String lines(DriverRun run, String prefix) {
        StringBuilder found = new StringBuilder();
        for (String line : run.out.split("\n"))
            if (line.startsWith(prefix))
                found.append(line).append('\n');
        return found.toString();
    }

    static DriverRun run(Path folder, String init, String... steps) throws Exception {
        StringBuilder script = new StringBuilder(String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "var MIDI_OUT_PORTS = 1;",
            "var Stepped = Java.type('com.drarovan.flt.app.SteppedDriver');",
            "function log(text) { host.println(text); }",
            "function init() {",
            "  host.initMidiPorts(1, 1);",
            init,
            "  var steps = [];"));
        for (String step : steps)
            script.append("\n  steps.push(function () { ").append(step).append(" });");
        // A last line only waits for what the last step started, which the program's end could cut.
        script.append("\n  steps.push(function () {});");
        // The callback takes data1 as the step index, so a line B0 nn 00 runs step nn.
        script.append("\n  host.getMidiInPort(0).setShortMidiCallback(function (status, step) { steps[step](); });\n}\n");
        // One line per step, plus the empty last one.
        String[] lines = new String[steps.length + 1];
        for (int i = 0; i < lines.length; i++)
            lines[i] = String.format("B0 %02X 00", i);
        return DriverRun.run(folder, script.toString(), lines);
    }
}
