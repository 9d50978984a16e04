/*
 * Opens a listening TCP server socket and accepts clients on a background thread. The requested
 * port is tried first; if it cannot be bound, any free port is used instead, and getPort reports
 * the port actually bound. Each accepted socket is wrapped in a RemoteConnectionSection on the
 * control surface thread and passed to the client-connect callback. Disposal closes the server
 * socket, which ends the accept loop.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.ConnectionEstablishedCallback;
import com.drarovan.extension.controller.api.RemoteSocket;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import unnamed.ApiException;

public class RemoteSocketSection extends ControlSurfaceObject implements RemoteSocket, ObjectThatWantsToDisposeOnControlSurfaceThread {

    private final String mName;
    private final int mPort;
    final ServerSocket mServerSocket;
    ConnectionEstablishedCallback mCreateClientCallback;
    private Thread mAcceptThread;

    public RemoteSocketSection(ControlSurfaceObject parent, String name, int defaultPort) {
        super(parent);
        // Only ports 1024 to 65535 are accepted; a default port of 80 throws ApiException before
        // any socket is opened.
        if (defaultPort < 1024 || defaultPort > 65535) {
            throw new ApiException("defaultPort must be between 1024 and 65535");
        }

        mName = name;
        mPort = defaultPort;

        ServerSocket serverSocket = null;
        try {
            serverSocket = new ServerSocket(mPort);
        } catch (IOException e) {
            e.printStackTrace();
            // Fall back to any free port
            try {
                // Port 0 asks the system for any free port; if that also fails, mServerSocket
                // stays null and getPort returns -1.
                serverSocket = new ServerSocket(0);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        mServerSocket = serverSocket;

        mAcceptThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop runs until accept throws, which happens when
                    // disposeOnControlSurfaceThread closes the server socket.
                    for (; ; ) {
                        Socket socket = mServerSocket.accept();
                        // The connection is made on the control surface thread, where the host
                        // registers its objects.
                        queueCallbackFromNonDocumentThread(() -> {
                            final RemoteConnectionSection connection = new RemoteConnectionSection(RemoteSocketSection.this, socket);
                            // mCreateClientCallback is read when the queued task runs, not when
                            // the client connects.
                            if (mCreateClientCallback != null)
                                mCreateClientCallback.connectionEstablished(connection);
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mAcceptThread.start();
    }

    @Override
    public void disposeOnControlSurfaceThread() {
        // A refused port leaves the section without a socket or a thread.
        if (mAcceptThread == null)
            return;
        // Interrupting alone does not unblock accept; closing the socket does.
        mAcceptThread.interrupt();
        try {
            mServerSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setClientConnectCallback(ConnectionEstablishedCallback callback) {
        mCreateClientCallback = callback;
    }

    @Override
    public int getPort() {
        if (mServerSocket != null) {
            return mServerSocket.getLocalPort();
        }
        return -1;
    }
}
