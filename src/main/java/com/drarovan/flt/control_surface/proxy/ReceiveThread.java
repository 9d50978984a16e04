/*
 * Reads byte arrays from a connection's socket on its own thread and queues each one for the
 * owner's receive callback, then queues the disconnect callback when reading stops.
 */
package com.drarovan.flt.control_surface.proxy;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StreamUtils;

class ReceiveThread extends Thread {
    final RemoteConnectionSection owner;

    ReceiveThread(RemoteConnectionSection section) {
        this.owner = section;
    }

    @Override
    public void run() {
        try {
            final InputStream inputStream = this.owner.mSocket.getInputStream();

            // Interruption is only checked between reads, so a read blocked on the stream ends
            // only when it returns or throws.
            while (!isInterrupted()) {
                byte[] data = StreamUtils.readBytes(inputStream);
                if (this.owner.mReceiveCallback != null) {
                    this.owner.queueCallbackFromNonDocumentThread(() -> this.owner.mReceiveCallback.dataReceived(data));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block reports the disconnect whether the loop ended by IOException or by
            // any other exception.
            if (this.owner.mDisconnectCallback != null) {
                this.owner.queueCallbackFromNonDocumentThread(() -> this.owner.mDisconnectCallback.call());
            }
        }
    }
}
