package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The values and actions of a bank's channels, driven as a driver does. */
class ChannelDriverTest {

    /** A displayed value observed on its own follows its value, as the observed value does. */
    @Test
    void showsVolumeAndPanEvenWhenOnlyTheDisplayedValueIsObserved(@TempDir Path folder) throws Exception {
        // The volume's value is observed as well, but the pan only through its displayed value.
        // The pan text must still follow its value.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var track = host.createMainTrackBank(1, 0, 0).getItemAt(0);",
            "track.getVolume().value().addValueObserver(function (v) { log('volume ' + v); });",
            "track.getVolume().displayedValue().addValueObserver(function (v) { log('volume shows ' + v); });",
            "track.getPan().displayedValue().addValueObserver(function (v) { log('pan shows ' + v); });"),
            "app.createAudioTrack(-1);",
            "track.getVolume().set(0.5); track.getPan().set(1);");
        assertNull(run.failure, run.out);
        // The raw value logs as the number the script set.
        assertTrue(run.out.contains("volume 0.5\n"), run.out);
        // Displayed text has two decimals: volume 0.5 shows as 0.50 and pan 1 as 1.00.
        assertTrue(run.out.contains("volume shows 0.50\n"), run.out);
        assertTrue(run.out.contains("pan shows 1.00\n"), run.out);
    }

    /** A channel is selected, duplicated and shown in the mixer and the arranger. */
    @Test
    void selectsDuplicatesAndShowsAChannel(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var bank = host.createMainTrackBank(2, 0, 0);",
            "var cursor = host.createCursorTrack('cursor', 'Cursor', 0, 0, true);",
            "bank.channelCount().addValueObserver(function (v) { log('tracks ' + v); });",
            "bank.getItemAt(1).addIsSelectedInMixerObserver(function (v) { log('second selected ' + v); });",
            "cursor.name().addValueObserver(function (v) { log('cursor ' + v); });"),
            "app.createAudioTrack(-1);",
            "bank.getItemAt(0).selectInMixer();",
            "bank.getItemAt(0).duplicate(); bank.getItemAt(1).makeVisibleInMixer(); bank.getItemAt(1).makeVisibleInArranger();");
        // contains checks only that each line appears, not the order of the lines.
        assertNull(run.failure, run.out);
        assertTrue(run.out.contains("cursor Audio\n"), run.out);
        // One track is created and one duplicated, so the bank counts two.
        assertTrue(run.out.contains("tracks 2\n"), run.out);
        assertTrue(run.out.contains("second selected true\n"), run.out);
    }
}
