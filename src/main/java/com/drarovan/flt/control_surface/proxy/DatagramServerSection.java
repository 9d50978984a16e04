package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DataReceivedCallback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Arrays;

/**
 * Receives UDP packets on a port for the driver; the data of each goes to the callback on the
 * control surface thread.
 */
public class DatagramServerSection extends ControlSurfaceObject implements ObjectThatWantsToDisposeOnControlSurfaceThread {
	/**
	 * The largest payload a UDP packet can carry.
	 */
	private static final int MAX_PACKET_SIZE = 65507;

	/**
	 * The socket binds in the constructor, so a port that is already in use throws SocketException
	 * from here.
	 */
	public DatagramServerSection(ControlSurfaceObject parent, String name, int port, DataReceivedCallback callback)
		throws SocketException {
		super(parent);
		mSocket = new DatagramSocket(port);
		final Thread receiveThread = new Thread(() -> {
			// One buffer is reused for every packet. This works because each packet's data is
			// copied out before the next receive.
			final byte[] buffer = new byte[MAX_PACKET_SIZE];
			try {
				// Ends when dispose closes the socket.
				for (;;) {
					// A new packet is made each time because receive shrinks a packet's length to
					// the data it got. Reusing a packet would cut later packets short.
					final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
					mSocket.receive(packet);
					// The callback runs later on another thread while the buffer is being
					// overwritten, so it needs its own copy of the data.
					final byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
					queueCallbackFromNonDocumentThread(() -> callback.dataReceived(data));
				}
			} catch (IOException e) {
				// Closing the socket in dispose makes receive throw. Only failures on an open
				// socket are printed.
				if (!mSocket.isClosed())
					e.printStackTrace();
			}
		}, name);
		// The thread is a daemon so that a socket that is never disposed does not keep the JVM
		// alive.
		receiveThread.setDaemon(true);
		receiveThread.start();
	}

	/**
	 * The section is known to the host before its socket is bound, so a failed bind leaves no
	 * socket to close.
	 */
	@Override
	public void disposeOnControlSurfaceThread() {
		if (mSocket != null)
			mSocket.close();
	}

	private final DatagramSocket mSocket;
}
