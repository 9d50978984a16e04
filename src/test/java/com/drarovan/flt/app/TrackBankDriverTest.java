package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Track banks, their sends and a cursor track with a siblings bank, driven as a driver does. */
class TrackBankDriverTest {

    /** A bank scrolls by its step size, and back past 0 it stays at 0. */
    @Test
    void scrollsByItsStepSizeAndStaysAtZero(@TempDir Path folder) throws Exception {
        // A bank of 2 over 5 tracks, starting at 0: to channel 0 prints nothing, a step of 2 down
        // gives 2, up 0, up stays 0, by one 1, a page back from 1 stops at 0, down 2.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var bank = host.createTrackBank(2, 0, 0);",
            "bank.scrollPosition().addValueObserver(function (v) { log('at ' + v); });"),
            "for (var i = 0; i < 5; i++) app.createAudioTrack(-1);",
            "bank.scrollToChannel(0);",
            "bank.setChannelScrollStepSize(2); bank.scrollChannelsDown();",
            "bank.scrollChannelsUp(); bank.scrollChannelsUp();",
            "bank.scrollBy(1); bank.scrollByPages(-1);",
            "bank.scrollChannelsDown();");
        assertNull(run.failure, run.out);
        assertTrue(run.out.contains("at 0\nat 2\nat 0\nat 1\nat 0\nat 2\n"), run.out);
    }

    /** The sends of a bank's channels scroll together, and back past 0 they stay at 0. */
    @Test
    void scrollsSendsAndStaysAtZero(@TempDir Path folder) throws Exception {
        // One send over two effect tracks. Starting at 0: down 1, up 0, up stays 0 with no line,
        // down 1.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var bank = host.createMainTrackBank(1, 1, 0);",
            "var sends = bank.getItemAt(0).sendBank();",
            "sends.scrollPosition().addValueObserver(function (v) { log('sends at ' + v); });",
            "bank.getItemAt(0).getSend(0).name().addValueObserver(function (v) { log('send ' + v); });"),
            "app.createAudioTrack(-1); app.createEffectTrack(-1); app.createEffectTrack(-1);",
            "bank.scrollSendsDown();",
            "bank.scrollSendsUp(); bank.scrollSendsUp();",
            "bank.scrollSendsDown();");
        assertNull(run.failure, run.out);
        // The shown send carries an effect track's name.
        assertTrue(run.out.contains("send Effect\n"), run.out);
        // The last 0: the bank is let go of when the driver exits.
        assertEquals("sends at 0\nsends at 1\nsends at 0\nsends at 1\nsends at 0\n", SteppedDriver.lines(run, "sends at"), run.out);
    }

    /** A cursor track on no track moves by itself, though a siblings bank follows it. */
    @Test
    void cursorTrackWithASiblingsBankSelectsFirstAndNext(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var cursor = host.createCursorTrack('cursor', 'Cursor', 0, 0, true);",
            "var siblings = cursor.createSiblingsTrackBank(4, 0, 0, false, false);",
            "cursor.name().addValueObserver(function (v) { log('cursor ' + v); });",
            "siblings.getItemAt(1).name().addValueObserver(function (v) { log('sibling 1 ' + v); });"),
            "app.createAudioTrack(-1); app.createInstrumentTrack(-1);",
            "cursor.selectFirst();",
            "cursor.selectNext();");
        assertNull(run.failure, run.out);
        // selectFirst puts the cursor on the audio track, though nothing selected a track before.
        assertTrue(run.out.contains("cursor Audio\n"), run.out);
        // The siblings bank follows the cursor and shows the instrument track in slot 1.
        assertTrue(run.out.contains("sibling 1 Instrument\n"), run.out);
        // selectNext moves the cursor on to that instrument track.
        assertTrue(run.out.contains("cursor Instrument\n"), run.out);
    }

    /** A bank following a cursor track scrolls to the page holding the cursor's track, more than a page back too. */
    @Test
    void followsTheCursorTrackFarForwardAndBack(@TempDir Path folder) throws Exception {
        // Eight tracks in a bank of 2: the last, track 7, is on the page at 6. Going back to track
        // 0 crosses three pages at once.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var cursor = host.createCursorTrack('cursor', 'Cursor', 0, 0, true);",
            "var bank = host.createMainTrackBank(2, 0, 0);",
            "bank.followCursorTrack(cursor);",
            "bank.scrollPosition().addValueObserver(function (v) { log('at ' + v); });",
            "bank.cursorIndex().addValueObserver(function (v) { log('cursor at ' + v); });"),
            "for (var i = 0; i < 8; i++) app.createAudioTrack(-1);",
            "cursor.selectLast();",
            "cursor.selectFirst();");
        assertNull(run.failure, run.out);
        // The cursor's track shows in the bank's last slot, then in its first.
        assertTrue(run.out.contains("at 6\ncursor at 1\nat 0\ncursor at 0\n"), run.out);
    }
}
