package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemoteSocketDriverTest {

    /** A privileged port is refused; the socket the driver gets listens until the driver exits. */
    @Test
    void listensOnTheSocketItGivesAndRefusesAPrivilegedPort(@TempDir Path folder) throws Exception {
        // Port 80 is below 1024 and refused with a message the driver catches. 1024 is the lowest
        // port allowed.
        String printed = DriverRun.runAlone(folder, String.join("\n",
            "var API_VERSION = 2;",
            "function init() {",
            "  try { host.createRemoteConnection('x', 80); } catch (e) { host.println(e.getMessage()); }",
            "  var port = host.createRemoteConnection('y', 1024).getPort();",
            "  host.connectToRemoteHost('localhost', port, function () { host.println('connected'); });",
            "}"));
        // Where port 1024 is taken, the socket is on a free port, after the failed bind's trace.
        assertTrue(printed.contains("defaultPort must be between 1024 and 65535\n"), printed);
        // The connect uses the port the connection reports, whether or not 1024 was free.
        assertTrue(printed.contains("connected\n"), printed);
        assertFalse(printed.contains("NullPointerException"), printed);
    }
}
