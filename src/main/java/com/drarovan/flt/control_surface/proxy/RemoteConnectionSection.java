package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DataReceivedCallback;
import com.drarovan.extension.callback.NoArgsCallback;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * A TCP connection of the driver to a remote program. Messages go both ways as a 4-byte length
 * followed by the bytes; the ones that arrive go to the receive callback.
 */
public class RemoteConnectionSection extends ControlSurfaceObject implements ObjectThatWantsToDisposeOnControlSurfaceThread {
	public RemoteConnectionSection(ControlSurfaceObject parent, Socket socket) {
		super(parent, AllowedCreationTime.DOCUMENT_MODEL);
		mSocket = socket;
		mReceiveThread = new ReceiveThread(this);
	}

	/**
	 * Reading starts with the first receive callback, so no message that arrives before it is lost.
	 */
	public void setReceiveCallback(DataReceivedCallback callback) {
		mReceiveCallback = callback;
		// A thread can be started only once, so later calls only replace the callback that the
		// running thread calls.
		if (mReceiveThread.getState() == Thread.State.NEW)
			mReceiveThread.start();
	}

	public void setDisconnectCallback(NoArgsCallback callback) {
		mDisconnectCallback = callback;
	}

	public void send(byte[] data) throws IOException {
		// DataOutputStream keeps no buffer of its own, so a new wrapper per call loses nothing.
		final DataOutputStream output = new DataOutputStream(mSocket.getOutputStream());
		// writeInt writes 4 bytes, high byte first. A 300-byte message goes out as the bytes 0, 0,
		// 1, 44 and then the data.
		output.writeInt(data.length);
		output.write(data);
		output.flush();
	}

	/**
	 * Closing the socket is what ends the receive thread.
	 */
	@Override
	public void disposeOnControlSurfaceThread() {
		// An interrupt alone does not end a blocking socket read; the close that follows does.
		mReceiveThread.interrupt();
		try {
			mSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	final Socket mSocket;
	/**
	 * Volatile: these are read on the receive thread and set from other threads.
	 */
	volatile DataReceivedCallback mReceiveCallback;
	volatile NoArgsCallback mDisconnectCallback;
	private final ReceiveThread mReceiveThread;
}
