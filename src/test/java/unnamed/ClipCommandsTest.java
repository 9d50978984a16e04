package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ActionMappingTable;
import com.drarovan.ramona.core.TargetCollector;

/** The clip commands, events and actions do to their target what their names say. */
class ClipCommandsTest {

    /**
     * One application serves every test in the class; each test runs its body on the main thread.
     */
    @RegisterExtension
    static final RunningApplication app = new RunningApplication();

    @Test
    void loopingTimeWarpRepeatsTheLoop() {
        LoopingTimeWarp warp = new LoopingTimeWarp();
        // A loop from tick 96 to 480: ticks before its end play as they are, later ones repeat it.
        assertEquals(200, warp.mapPosition(0, 96, 480, 96, 200));
        // Loop length is 480 - 96 = 384. The end, 480, maps back to 96. For 872, (872 - 480) mod
        // 384 = 8, which gives 96 + 8 = 104.
        assertEquals(96, warp.mapPosition(0, 96, 480, 96, 480));
        assertEquals(104, warp.mapPosition(0, 96, 480, 96, 872));
    }

    @Test
    void adjustStartAndEndMovesWhereTheClipPlays() throws Exception {
        app.onMain(() -> {
            ClipTiming timing = new ClipTiming(8);
            AdjustStartAndEndCommand command = new AdjustStartAndEndCommand();
            // The three parameters are start shift, end shift and the content-time lock.
            assertEquals(3, command.getParameters().size());
            assertEquals(Boolean.TRUE, command.getProperty("not_engine"));
            // The loop moves with the start, unless the content time is locked.
            command.execute(timing, List.of(1.0, -2.0, false));
            // With a clip of 8, start +1 and end -2 give start 1, stop 8 - 2 = 6, and loop start
            // 1.
            assertEquals(1, timing.getPlayStartMarker().getPosition().getDoubleValue());
            assertEquals(6, timing.getPlayStopMarker().getPosition().getDoubleValue());
            assertEquals(1, timing.getLoopRegion().getPosition().getDoubleValue());
            // Locked, the start moves on to 2 while the loop stays at 1.
            command.execute(timing, List.of(1.0, 0.0, true));
            assertEquals(2, timing.getPlayStartMarker().getPosition().getDoubleValue());
            assertEquals(1, timing.getLoopRegion().getPosition().getDoubleValue());
            return null;
        });
    }

    @Test
    void insertAutomationEventAddsAnEventAtItsTime() throws Exception {
        app.onMain(() -> {
            NoteClipModel clip = new NoteClipModel(ColorData.DEFAULT);
            DecimalParameter level = new DecimalParameter(clip, "Level", new LinearValueType(0, 1, null), 0.6);
            SelectorId selector = new SelectorId("value");
            InsertAutomationEvent event = new InsertAutomationEvent();
            // Arguments go in the order parameter, selector, time, value; index 3 is the
            // normalized value.
            assertEquals("normalized_value", event.getParams().get(3).getName());
            event.invoke(clip, List.of(level, selector, 2.0, 0.75));
            event.invoke(clip, List.of(level, selector, 1.0, 0.25));
            // An event at a time that has one replaces its value.
            event.invoke(clip, List.of(level, selector, 2.0, 0.5));
            // Events come back ordered by time, so the one at 1.0, though added later, comes
            // first.
            List<EventRef> events = clip.getAutomation(level, selector);
            assertEquals(2, events.size());
            assertEquals(1.0, events.get(0).getPosition());
            assertEquals(0.25, events.get(0).getValue());
            assertEquals(0.5, events.get(1).getValue());
            // Automation is kept per selector, so nothing lands under "modulation".
            assertTrue(clip.getAutomation(level, new SelectorId("modulation")).isEmpty());
            return null;
        });
    }

    /** The hooks a clip action asks for: it saves a clip, and edits in the edit it is given. */
    static class SaveClipAction extends ClipActionBase {
        final List<Clip> saved = new ArrayList<>();

        @Override
        public void saveClip(Clip clip) {
            saved.add(clip);
        }

        /**
         * Left empty: these tests call the action's own methods and never run it through this
         * path.
         */
        @Override
        public void runAll(List items, ActionContext actionContext) {
        }

        @Override
        public void apply(List items, CutTarget command) {
        }

        @Override
        protected ClipEvent createClipEvent(Clip clip) {
            return new ClipEvent(clip, "save");
        }

        @Override
        protected Node createEditor(Sequence sequence, String name) {
            return new Node() { };
        }
    }

    static class Quantize extends Node implements Edit {
        @Override
        public String getKey() {
            return "quantize";
        }
    }

    private static List<Integer> keys(NoteClipModel clip) {
        List<Integer> keys = new ArrayList<>();
        for (Note note : clip.getNoteLaneModel().getAllNotes())
            keys.add(note.getKey());
        return keys;
    }

    @Test
    void clipActionsLabelRunToggleTransposeAndEditTheirClips() throws Exception {
        app.onMain(() -> {
            Document document = new Document();
            NoteClipModel clip = new NoteClipModel(ColorData.DEFAULT);
            ClipHolder holder = new ClipHolder(document, clip);
            // Two notes, keys 60 and 120.
            clip.createNote(0, 1, 60, 0.8, null);
            clip.createNote(1, 1, 120, 0.8, null);
            SaveClipAction action = new SaveClipAction();

            assertEquals("Save Clip To Library...", action.getLabel(List.of(clip)));
            // With a null context the action saves each clip given, in order.
            action.execute(List.of(clip), null);
            assertEquals(List.of(clip), action.saved);
            assertEquals("Unmute 2 Clips", action.getUnmuteLabel(List.of(holder, holder)));
            assertTrue(action.canExecute(List.of(holder), null));
            // An empty selection cannot be executed.
            assertFalse(action.canExecute(List.of(), null));
            assertTrue(action.isAvailable(List.of(holder)));
            EventBatch batch = action.createEvent(List.of(clip), null, null);
            assertSame(clip, ((ClipEvent) batch.getEvents().get(0)).getClip());

            // A transposition is one undo step of the document, which puts back a note that stayed
            // for want of range where it was; a toggle starts the clip.
            action.transposeSemitoneUp(List.of(holder), null);
            // A semitone up gives 61, 121; an octave down gives 61 - 12 = 49 and 121 - 12 = 109.
            assertEquals(List.of(61, 121), keys(clip));
            action.transposeOctaveDown(List.of(holder), null);
            assertEquals(List.of(49, 109), keys(clip));
            document.undo();
            assertEquals(List.of(61, 121), keys(clip));
            action.transposeOctaveUp(List.of(holder), null);
            // 61 + 12 = 73, while 121 stays: the note that lacked range keeps its key, and one
            // undo restores both.
            assertEquals(List.of(73, 121), keys(clip));
            document.undo();
            assertEquals(List.of(61, 121), keys(clip));
            action.toggle(List.of(holder), null);
            // The toggle is read back on the holder, not on the clip.
            assertTrue(holder.isToggled());

            // An edit puts copies of the clip's notes into its editor; reverted, it takes them out.
            Quantize quantize = new Quantize();
            action.applyEdit(List.of(holder), quantize);
            assertEquals(2, quantize.getEditModel().getEvents().size());
            action.mergeEdit(List.of(holder), quantize);
            assertEquals(2, quantize.getEditModel().getEvents().size());
            action.revertEdit(List.of(holder), quantize);
            assertTrue(quantize.getEditModel().getEvents().isEmpty());

            // A move shifts the notes in time and key; the owners' handles are collected once.
            action.moveSelection(List.of(holder), 1, 2, false);
            // A shift of 1 in time and 2 in key: 61 becomes 63, 121 becomes 123, and the first
            // note's start moves from 0 to 1.0.
            assertEquals(List.of(63, 123), keys(clip));
            assertEquals(1.0, clip.getNoteLaneModel().getAllNotes().get(0).getStartTime());
            TargetCollector collector = new TargetCollector();
            // The holder is listed twice but collected once.
            action.addTargets(collector, document, List.of(holder, holder));
            assertEquals(1, collector.getTargets().size());

            // The action's type is mapped under its category and under the registry.
            ActionMappingTable mappings = new ActionMappingTable();
            Category category = new ActionGroup("clip", "Clip");
            action.addMappings(mappings, category);
            action.addMappings(mappings, ComponentRegistry.getInstance().getRegistry());
            assertEquals(16, mappings.getMappings(category).size());
            assertEquals(4344, mappings.getMappings(ComponentRegistry.getInstance().getRegistry()).get(0)[1]);
            return null;
        });
    }
}
