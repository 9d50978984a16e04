package com.drarovan.flt.app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Stands in for the application's network server, the one its UPnP service advertises to other
 * machines: it holds a port of its own on the loopback interface and serves nothing on it.
 */
public class ApplicationServer {

    private final ServerSocket socket;

    /** Binds a free port on the loopback interface. */
    ApplicationServer() throws IOException {
        socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }
}
