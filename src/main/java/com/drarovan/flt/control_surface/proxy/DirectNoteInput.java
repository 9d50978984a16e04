package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.ramona.core.Target;

import unnamed.NoteEvent;
import unnamed.SysexCodec;

/**
 * A note input a driver made for one of its MIDI inputs. The messages of its port that match one
 * of its masks (hex digits, "?" for any digit) are played on the instrument of the document's
 * selected track.
 */
public class DirectNoteInput extends ControlSurfaceObject implements NoteInput {
	public DirectNoteInput(ControlSurfaceObject parent, int port, String name, String[] filter) {
		super(parent);
		mPort = port;
		mMasks = filter;
	}

	/**
	 * On the control surface thread, for each message that arrives on one of the driver's ports.
	 */
	public void receive(int port, byte[] message) {
		if (port != mPort)
			return;
		final String hex = SysexCodec.toHex(message);
		for (String mask : mMasks) {
			// Each '?' becomes '.', so one mask digit matches any one hex digit; case is ignored
			// and the whole hex string must match.
			if (hex.matches("(?i)" + mask.replace('?', '.'))) {
				exec(() -> play(message));
				// The first matching mask plays the message once; the remaining masks are not
				// tried.
				return;
			}
		}
	}

	/**
	 * The selected track's instrument plays note ons and note offs; a note on with velocity 0 is a
	 * note off.
	 */
	private void play(byte[] message) {
		final Document document = getControlSurface().getDocument();
		final Target track = document != null ? document.getMixerState().getChannelSelection().getCurrent() : null;
		// The low nibble is the channel and is dropped, so messages on every channel play.
		final int status = message[0] & 0xF0;
		if (track instanceof DocumentChannel && message.length == 3 && (status == 0x80 || status == 0x90))
			((DocumentChannel) track).getNoteEventAtom().play(new NoteEvent(status == 0x90 && message[2] != 0, message[1], message[2] / 127f));
	}

	private final int mPort;
	private final String[] mMasks;
}
