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
        String printed = DriverRun.runAlone(folder, String.join("\n",
            "var API_VERSION = 2;",
            "function init() {",
            "  try { host.createRemoteConnection('x', 80); } catch (e) { host.println(e.getMessage()); }",
            "  var port = host.createRemoteConnection('y', 1024).getPort();",
            "  host.connectToRemoteHost('localhost', port, function () { host.println('connected'); });",
            "}"));
        assertTrue(printed.contains("defaultPort must be between 1024 and 65535\nconnected\n"), printed);
        assertFalse(printed.contains("NullPointerException"), printed);
    }
}
