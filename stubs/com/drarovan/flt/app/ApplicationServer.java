package com.drarovan.flt.app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the application's network server, the one its UPnP service advertises to other
 * machines: it holds a port of its own on the loopback interface, and answers each connection with
 * one line that names the instance, then closes it.
 */
public class ApplicationServer {

    private final ServerSocket socket;

    /** Binds a free port on the loopback interface. */
    ApplicationServer(String answer) throws IOException {
        socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(() -> answer(answer), "Application server");
        accepting.setDaemon(true);
        accepting.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }

    private void answer(String answer) {
        while (!socket.isClosed()) {
            try (Socket connection = socket.accept()) {
                connection.getOutputStream().write((answer + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // The server was closed, or the client went away before its answer.
            }
        }
    }
}
