package com.drarovan.flt.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;

import unnamed.ConnectResult;
import unnamed.Response;
import unnamed.ResponseStatus;

/**
 * Connects to the server of an instance of the application on this machine and waits for its
 * answer, which names the instance: on an OK answer, value is its user name and details its machine
 * id.
 */
class ConnectionTask {
    /** An instance that has not answered within this time counts as a failed connection. */
    private static final int ANSWER_TIMEOUT_IN_MS = 1000;

    String value;
    String details;
    private final int port;

    ConnectionTask(int port) {
        this.port = port;
    }

    /** Returns once the server has answered or the connection has failed. */
    void run() throws InterruptedException {
        ConnectResult result = new ConnectResult();
        Semaphore completion = new Semaphore(0);
        ConnectResultListener listener = new ConnectResultListener(this, result, completion);
        Thread connection = new Thread(() -> listener.eventOccurred(connect(result)), "Server connection");
        connection.setDaemon(true);
        connection.start();
        completion.acquire();
    }

    /** The answer is the user name and the machine id, separated by a tab. */
    private Response connect(ConnectResult result) {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
             BufferedReader answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            socket.setSoTimeout(ANSWER_TIMEOUT_IN_MS);
            String line = answer.readLine();
            int tab = line != null ? line.indexOf('\t') : -1;
            if (tab < 0)
                return new Response(ResponseStatus.FAILED.ordinal());
            result.set(line.substring(0, tab), line.substring(tab + 1));
            return new Response(ResponseStatus.OK.ordinal());
        } catch (IOException e) {
            return new Response(ResponseStatus.FAILED.ordinal());
        }
    }
}
