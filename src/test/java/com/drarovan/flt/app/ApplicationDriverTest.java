package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AppSession;
import unnamed.DocumentWidget;

/** The application's panels and edit actions, the project and the arranger, driven as a driver does. */
class ApplicationDriverTest {

    /** The window of the program's document, as the run left it. */
    private static DocumentWidget window() {
        // getInstance returns the application of the last run, so this reads the state after the
        // script's final line.
        AppSession session = FloatMainApplication.getInstance().getSession();
        return session.getWidget(session.getProjectNavigator().getActiveProject());
    }

    /** A toggle shows a hidden panel and hides a shown one; the focus moves left and right. */
    @Test
    void togglesPanelsAndMovesTheFocus(@TempDir Path folder) throws Exception {
        // The inspector is toggled twice and ends shown, and the devices once and end hidden, so
        // both start shown. The other four are toggled once and end shown, so they start hidden.
        DriverRun run = SteppedDriver.run(folder, "var app = host.createApplication();",
            "app.toggleInspector(); app.toggleDevices(); app.toggleMixer(); app.toggleNoteEditor();"
                + " app.toggleAutomationEditor(); app.toggleBrowserVisibility();",
            "app.toggleInspector(); app.focusPanelToRight(); app.focusPanelToLeft(); app.focusPanelToRight();");
        // The printed output is the message, so a failure shows what the program printed.
        assertNull(run.failure, run.out);
        DocumentWidget window = window();
        assertEquals(List.of(true, false, true, true, true, true), List.of(window.isInspectorVisible(),
            window.areDevicesVisible(), window.isMixerVisible(), window.isNoteEditorVisible(),
            window.isAutomationEditorVisible(), window.isBrowserVisible()));
        // Right, left, right nets one step right. The field is private and read by reflection, so
        // renaming it breaks this test.
        Field focusedPanel = DocumentWidget.class.getDeclaredField("focusedPanel");
        focusedPanel.setAccessible(true);
        assertEquals(1, focusedPanel.getInt(window));
    }

    /** Cut, copy and paste act on the selected tracks; the keys move and make the selection. */
    @Test
    void cutsCopiesAndPastesTracksAndMovesTheSelectionByKeys(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var bank = host.createMainTrackBank(4, 0, 0);",
            "var cursor = host.createCursorTrack('cursor', 'Cursor', 0, 0, true);",
            "cursor.name().addValueObserver(function (v) { if (v) log('cursor ' + v); });",
            "bank.getItemAt(0).addIsSelectedInMixerObserver(function (v) { log('first selected ' + v); });",
            "for (var i = 0; i < 4; i++) bank.getItemAt(i).name().addValueObserver(function () {",
            "  var names = [];",
            "  for (var j = 0; j < 4; j++) names.push(bank.getItemAt(j).name().get());",
            "  log('tracks ' + names.join(','));",
            "});"),
            "app.createAudioTrack(-1); app.createInstrumentTrack(-1);",
            "bank.getItemAt(0).selectInMixer(); app.arrowKeyRight(); app.arrowKeyLeft(); app.escape(); app.enter();",
            "app.copy(); bank.getItemAt(1).selectInMixer(); app.paste();",
            "app.cut(); bank.getItemAt(0).selectInMixer(); app.paste();");
        assertNull(run.failure, run.out);
        // Right, left; escape selects none and enter the current track again.
        assertTrue(SteppedDriver.lines(run, "cursor").startsWith("cursor Audio\ncursor Instrument\ncursor Audio\n"
            + "cursor Instrument\ncursor Audio\n"), run.out);
        // startsWith checks only the first six changes; later ones may follow.
        assertTrue(SteppedDriver.lines(run, "first selected").startsWith("first selected false\nfirst selected true\n"
            + "first selected false\nfirst selected true\nfirst selected false\nfirst selected true\n"), run.out);
        // Copy takes the Audio track and paste puts it after the Instrument track. The empty
        // fourth slot leaves the trailing comma.
        assertTrue(run.out.contains("tracks Audio,Instrument,Audio,\n"), run.out);
        // Cut takes the pasted Audio track, and pasting after the first track puts it second.
        assertTrue(run.out.contains("tracks Audio,Audio,Instrument,\n"), run.out);
    }

    /** The project's root group, shown at first, holds the tracks; the arranger's settings are set. */
    @Test
    void showsTheProjectsTracksAndSetsTheArranger(@TempDir Path folder) throws Exception {
        DriverRun run = SteppedDriver.run(folder, String.join("\n",
            "var app = host.createApplication();",
            "var project = host.getProject();",
            "var tracks = project.getRootTrackGroup().createMainTrackBank(2, 0, 0, false);",
            "tracks.getItemAt(0).name().addValueObserver(function (v) { log('root track ' + v); });",
            "project.getShownTopLevelTrackGroup().name().addValueObserver(function (v) { log('shown group ' + v); });",
            "var arranger = host.createArranger();",
            "host.createMixer();",
            "arranger.isPlaybackFollowEnabled().addValueObserver(function (v) { log('follow ' + v); });"),
            "app.createAudioTrack(-1); arranger.togglePlaybackFollow();");
        assertNull(run.failure, run.out);
        assertTrue(run.out.contains("root track Audio\n"), run.out);
        // The shown top-level group is the root group, named Group here.
        assertTrue(run.out.contains("shown group Group\n"), run.out);
        // Playback follow starts off; one toggle turns it on.
        assertTrue(SteppedDriver.lines(run, "follow").startsWith("follow false\nfollow true\n"), run.out);
    }
}
