/*
 * Starts the application and checks two of its paths end to end: a ConnectionTask run against the
 * application's own server, a closed port and a listener that never answers, and three downloads
 * whose endings reach the application's download callback. Both tests wait on background threads,
 * the first through ConnectionTask.run itself and the second through a latch counted down on each
 * ending.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Download;
import unnamed.DownloadListener;

class ServerAndDownloadTest {

    @Test
    void aConnectionGetsTheNameTheServerAnswersWith() throws Exception {
        try (RunningApplication app = RunningApplication.start()) {
            ConnectionTask task = new ConnectionTask(app.get().getServer().getPort());
            task.run();
            assertEquals(app.get().getUserName(), task.value);
            assertEquals(app.get().getMachineId(), task.details);

            // The port comes from a server socket that is closed straight away, so nothing listens
            // there and the connection is refused; run must still return, leaving both fields
            // null.
            int closedPort;
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                closedPort = socket.getLocalPort();
            }
            ConnectionTask refused = new ConnectionTask(closedPort);
            refused.run();
            assertNull(refused.value);
            assertNull(refused.details);

            // This socket is never accepted from or written to, so the answer line never comes and
            // the read can only end by the connection's one-second timeout; the ten-second
            // preemptive limit keeps a hang from stalling the suite.
            try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                ConnectionTask unanswered = new ConnectionTask(silent.getLocalPort());
                assertTimeoutPreemptively(Duration.ofSeconds(10), unanswered::run);
                assertNull(unanswered.value);
            }
        }
    }

    /**
     * A downloaded driver is opened, so it starts; a failed download is shown to the user, a
     * cancelled one is not.
     */
    @Test
    void aDownloadEndsInTheApplication(@TempDir Path folder) throws Exception {
        Path script = Files.writeString(folder.resolve("remote.js"), "function init() { host.println('downloaded driver started'); }\n");
        try (RunningApplication app = RunningApplication.start()) {
            // Three endings are expected, one per download below, the cancelled one included.
            CountDownLatch ended = new CountDownLatch(3);
            DownloadCallback callback = new DownloadCallback(app.get());
            // Wraps the application's own callback so that each ending, failed or completed, both
            // reaches the application and counts down the latch.
            DownloadListener counted = new DownloadListener() {
                @Override
                public void downloadFailed(URI uri, IOException e) {
                    callback.downloadFailed(uri, e);
                    ended.countDown();
                }

                @Override
                public void downloadCompleted(URI uri, File file) {
                    callback.downloadCompleted(uri, file);
                    ended.countDown();
                }
            };
            new Download(script.toUri(), folder.resolve("driver.js").toFile(), counted).start();
            new Download(folder.resolve("missing.js").toUri(), folder.resolve("missing-copy.js").toFile(), counted).start();
            Download cancelled = new Download(script.toUri(), folder.resolve("cancelled.js").toFile(), counted);
            // Cancelled before it starts; its copy must not be opened, and nothing with
            // "cancelled" may appear in the output.
            cancelled.cancel();
            cancelled.start();
            assertTrue(ended.await(10, TimeUnit.SECONDS));
            // The completed copy is opened by the application, which runs the script's init and
            // prints its line; the output is checked only after that line has appeared.
            app.await(() -> app.out().contains("downloaded driver started\n"));
            String out = app.out();
            // The missing source must end as a failure shown to the user, with the source URI in
            // the message.
            assertTrue(out.contains("Could not open file\nThere was an error downloading " + folder.resolve("missing.js").toUri()), out);
            assertFalse(out.contains("cancelled"), out);
        }
    }
}
