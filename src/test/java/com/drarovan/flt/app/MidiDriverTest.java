package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Console MIDI reaches a driver's callbacks and note inputs; what it sends is printed. */
class MidiDriverTest {

    @Test
    void echoesShortAndSysexMessagesAndRefusesBadBytes(@TempDir Path folder) throws Exception {
        // Each bad message is refused with its own range message and nothing is sent. The output
        // holds only the two echoes and the three errors, in that order.
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "var MIDI_OUT_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 1);",
            "  var out = host.getMidiOutPort(0);",
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {",
            "    out.sendShortMidi(status, data1, data2);",
            "    [[0x90, 200, 0], [0x90, 60, -1], [256, 60, 0]].forEach(function (m) {",
            "      try { out.sendShortMidi(m[0], m[1], m[2]); } catch (e) { host.println(e.getMessage()); }",
            "    });",
            "  });",
            "  host.getMidiInPort(0).setSysexMidiCallback(function (data) { out.sendSysexHex(data); });",
            "}"), "B0 07 64", "F0 7E 7F 06 01 F7");
        assertNull(run.failure);
        // The sysex line arrives through its own callback and is echoed as the same hex.
        assertEquals(String.join("\n", "B0 07 64", "data1 must be between 0 and 127, not 200",
            "data2 must be between 0 and 127, not -1", "status must be between 0 and 255, not 256",
            "F0 7E 7F 06 01 F7", ""), run.out);
    }

    /**
     * The note input takes the notes its masks match and plays them on the selected track, whose
     * channel shows them; the messages it does not match do not reach the track.
     */
    @Test
    void playsTheNotesItsMasksMatchOnTheSelectedTrack(@TempDir Path folder) throws Exception {
        // The masks take status 8x and 9x only. B0 reaches the callback and selects the track; A0
        // matches no mask and reaches nothing.
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 0);",
            "  host.getMidiInPort(0).createNoteInput('Keys', '8?????', '9?????');",
            "  var tracks = host.createTrackBank(1, 0, 0);",
            "  var track = host.createCursorTrack(0, 0);",
            "  track.addNoteObserver(function (on, key, velocity) {",
            "    host.println((on ? 'on ' : 'off ') + key + ' ' + Math.round(velocity * 127));",
            "  });",
            "  track.playingNotes().addValueObserver(function (notes) {",
            "    for (var i = 0, text = 'playing'; i < notes.length; i++) text += ' ' + notes[i].pitch() + '/' + notes[i].velocity();",
            "    host.println(text);",
            "  });",
            "  host.createApplication().createInstrumentTrack(0);",
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {",
            "    if (status == 0xB0) tracks.getItemAt(0).selectInMixer();",
            "  });",
            "}"), "B0 00 00", "90 3C 64", "90 3E 50", "A0 3E 10", "80 3C 00");
        assertNull(run.failure);
        // B0 comes first, so the track is selected before any note. Hex 64 is velocity 100 and 50
        // is 80; the note-off 80 3C 00 prints velocity 0.
        assertEquals("on 60 100\non 62 80\noff 60 0\n", run.out.replaceAll("playing.*\n", ""), run.out);
        // Only after 80 3C ends note 60 does 62 play alone, with its velocity 80.
        assertTrue(run.out.contains("playing 62/80\n"), run.out);
    }
}
