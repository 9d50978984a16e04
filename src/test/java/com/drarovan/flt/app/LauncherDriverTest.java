package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Scene banks, launcher slots and the launcher's cursor clip, driven as a driver does. */
class LauncherDriverTest {

    /** A scene bank scrolls, and back past 0 it stays at 0. */
    @Test
    void scrollsScenesAndStaysAtZero(@TempDir Path folder) throws Exception {
        // The bank holds 2 scenes, so a page is 2. Starting at 0: back stays 0 with no line,
        // forward 1, back 0, back stays 0, a page 2, back one 1, a page back from 1 stops at 0,
        // forward 1.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var scenes = host.createMainTrackBank(1, 0, 2).sceneBank();",
            "scenes.scrollPosition().addValueObserver(function (v) { log('scenes at ' + v); });"),
            "scenes.scrollBackwards(); scenes.scrollForwards();",
            "scenes.scrollBackwards(); scenes.scrollBackwards();",
            "scenes.scrollByPages(1); scenes.scrollBy(-1); scenes.scrollByPages(-1); scenes.scrollForwards();");
        assertNull(run.failure, run.out);
        // The last 0: the bank is let go of when the driver exits.
        assertEquals("scenes at 0\nscenes at 1\nscenes at 0\nscenes at 2\nscenes at 1\nscenes at 0\nscenes at 1\nscenes at 0\n",
            SteppedDriver.lines(run, "scenes at"), run.out);
    }

    /** A queued stop shows on the slot that plays, after a scroll too. */
    @Test
    void showsAQueuedStopOnThePlayingSlotAfterAScroll(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var slots = host.createMainTrackBank(1, 0, 2).getItemAt(0).getClipLauncherSlots();",
            "slots.addIsStopQueuedObserver(function (i, v) { log('stop queued ' + i + ' ' + v); });"),
            "app.createInstrumentTrack(-1);",
            "slots.createEmptyClip(1, 4);",
            "slots.launch(1);",
            // Both calls reach the main thread before the launcher's next turn.
            "var go = Stepped.holdMainThread(); slots.stop(); slots.scrollBy(1); go.countDown();");
        assertNull(run.failure, run.out);
        // Slot 1 shows the stop first. After the scroll by one, that same slot is at index 0 and
        // shows it there too.
        assertTrue(run.out.contains("stop queued 1 true\nstop queued 0 true\n"), run.out);
    }

    /** Once a bank's slots have moved to another track, a queued stop of the first one does not show. */
    @Test
    void showsNoQueuedStopOfATrackLeft(@TempDir Path folder) throws Exception {
        // Bank one shows one track and scrolls to channel 1, the second track, while first.stop
        // stops only the first track's clip.
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var one = host.createMainTrackBank(1, 0, 1), two = host.createMainTrackBank(2, 0, 1);",
            "var first = two.getItemAt(0).getClipLauncherSlots(), second = two.getItemAt(1).getClipLauncherSlots();",
            "one.getItemAt(0).getClipLauncherSlots().addIsPlayingObserver(function (i, v) { log('playing ' + v); });",
            "one.getItemAt(0).getClipLauncherSlots().addIsStopQueuedObserver(function (i, v) { log('stop queued ' + v); });"),
            "app.createInstrumentTrack(-1); app.createInstrumentTrack(-1);",
            "first.createEmptyClip(0, 4); second.createEmptyClip(0, 4);",
            "first.launch(0); second.launch(0); one.scrollToChannel(1);",
            "first.stop();");
        assertNull(run.failure, run.out);
        // Playing comes from the second track, now in one's only slot.
        assertTrue(run.out.contains("playing true\n"), run.out);
        // The stop queued on the first track must not reach one's slots.
        assertFalse(run.out.contains("stop queued true\n"), run.out);
    }

    /**
     * The cursor clip's track shows the clip's scene; its grid follows a new step size, rebuilt on
     * the main thread by a timer that does not keep the program running.
     */
    @Test
    void followsTheClipsSceneAndStepSize(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var slots = host.createMainTrackBank(1, 0, 2).getItemAt(0).getClipLauncherSlots();",
            "var clip = host.createLauncherCursorClip(2, 1);",
            "clip.getTrack().getClipLauncherSlots().scrollPosition().addValueObserver(function (v) { log('clip slots at ' + v); });",
            "clip.addStepDataObserver(function (x, y, state) { log('step ' + x + ' ' + state); });"),
            "app.createInstrumentTrack(-1);",
            "slots.createEmptyClip(1, 4); slots.select(1);",
            "clip.setStep(1, 0, 100, 0.25);",
            "clip.setStepSize(0.5); java.lang.Thread.sleep(200);");
        assertNull(run.failure, run.out);
        // Selecting slot 1 puts the cursor clip there, so its track's slots scroll to 1.
        assertTrue(run.out.contains("clip slots at 1\n"), run.out);
        // The note set at step 1 of 0.25 starts 0.25 in. With steps of 0.5 it falls in step 0, and
        // step 1 is cleared.
        assertTrue(SteppedDriver.lines(run, "step").startsWith("step 1 2\nstep 0 2\nstep 1 0\n"), run.out);
        // A non-daemon timer thread would keep the program running after the driver ends.
        assertTrue(Thread.getAllStackTraces().keySet().stream()
            .noneMatch(thread -> thread.getName().equals("Update Step Grid") && !thread.isDaemon()));
    }
}
