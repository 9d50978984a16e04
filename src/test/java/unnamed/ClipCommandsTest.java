package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The clip commands, events and actions do to their target what their names say. */
class ClipCommandsTest {

    @BeforeAll
    static void documentThread() {
        TestDocumentThread.install();
    }

    @Test
    void loopingTimeWarpRepeatsTheLoop() {
        LoopingTimeWarp warp = new LoopingTimeWarp();
        // A loop from tick 96 to 480: ticks before its end play as they are, later ones repeat it.
        assertEquals(200, warp.mapPosition(0, 96, 480, 96, 200));
        assertEquals(96, warp.mapPosition(0, 96, 480, 96, 480));
        assertEquals(104, warp.mapPosition(0, 96, 480, 96, 872));
    }

    @Test
    void adjustStartAndEndMovesWhereTheClipPlays() {
        ClipTiming timing = new ClipTiming(8);
        AdjustStartAndEndCommand command = new AdjustStartAndEndCommand();
        assertEquals(3, command.getParameters().size());
        assertEquals(Boolean.TRUE, command.getProperty("not_engine"));
        // The loop moves with the start, unless the content time is locked.
        command.execute(timing, List.of(1.0, -2.0, false));
        assertEquals(1, timing.getPlayStartMarker().getPosition().getDoubleValue());
        assertEquals(6, timing.getPlayStopMarker().getPosition().getDoubleValue());
        assertEquals(1, timing.getLoopRegion().getPosition().getDoubleValue());
        command.execute(timing, List.of(1.0, 0.0, true));
        assertEquals(2, timing.getPlayStartMarker().getPosition().getDoubleValue());
        assertEquals(1, timing.getLoopRegion().getPosition().getDoubleValue());
    }

    @Test
    void insertAutomationEventAddsAnEventAtItsTime() {
        NoteClipModel clip = new NoteClipModel(ColorData.DEFAULT);
        DecimalParameter level = new DecimalParameter(clip, "Level", new LinearValueType(0, 1, null), 0.6);
        SelectorId selector = new SelectorId("value");
        InsertAutomationEvent event = new InsertAutomationEvent();
        assertEquals("normalized_value", event.getParams().get(3).getName());
        event.invoke(clip, List.of(level, selector, 2.0, 0.75));
        event.invoke(clip, List.of(level, selector, 1.0, 0.25));
        // An event at a time that has one replaces its value.
        event.invoke(clip, List.of(level, selector, 2.0, 0.5));
        List<EventRef> events = clip.getAutomation(level, selector);
        assertEquals(2, events.size());
        assertEquals(1.0, events.get(0).getPosition());
        assertEquals(0.25, events.get(0).getValue());
        assertEquals(0.5, events.get(1).getValue());
        assertTrue(clip.getAutomation(level, new SelectorId("modulation")).isEmpty());
    }

    @Test
    void canDoAlternateCutSetsTheCutOfItsTarget() {
        CanDoAlternateCut feature = new CanDoAlternateCut();
        CurveEditor target = CurveEditor.create();
        feature.setCutAllowed(target, true);
        assertTrue(feature.isCutAllowed(target));
        feature.setCutAllowed(target, false);
        assertFalse(feature.isCutAllowed(target));
        feature.setCutActive(target, true);
        assertTrue(target.isCutActive());
        ChangeListener mode = event -> { };
        feature.setCutMode(target, mode);
        feature.setCutDefault(target, mode);
        assertSame(mode, target.getCutMode());
        assertSame(mode, target.getCutDefault());
        // View, lane and track are one handle.
        assertEquals(feature.asCutView(target), feature.asCutTrack(target));
        assertSame(ComponentRegistry.getStepSequencer(), feature.getCutSettings());
    }
}
