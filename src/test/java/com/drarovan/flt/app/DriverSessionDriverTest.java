package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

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
        // A throwing init leaves no failure on the run: the error is printed and the program goes
        // on.
        assertNull(run.failure);
        // Splitting with limit -1 keeps a trailing empty piece, so the count is exactly the trace
        // frames naming init. The failed init is reported once.
        assertEquals(1, run.err.split("at unnamed.ControlSurface.init", -1).length - 1, run.err);
        assertTrue(run.err.contains("Could not start driver driver: Error: boom"), run.err);
    }
}
