package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.SpecificTarget;

class EventsAndSlotsTest {

    private static final class Clip extends SpecificTarget implements Sequence {
        int activated;

        @Override
        public boolean isEditable() {
            return true;
        }

        @Override
        public void onActivated() {
            activated++;
        }
    }

    @Test
    void applicationActiveEventTellsTheSequence() {
        Clip clip = new Clip();
        ApplicationActiveEvent event = new ApplicationActiveEvent();
        assertNull(event.invoke(clip, List.of()));
        assertEquals(1, clip.activated);
        assertTrue(event.getType().isValid());
    }

    @Test
    void deferredRunnerRunsTheCallWithItsArguments() {
        List<Object> calls = new ArrayList<>();
        CutTarget command = new CutTarget() {
        };
        List<Object> targets = List.of("track");
        DeferredRunner runner = new DeferredRunner((t, value, flag, c) -> calls.add(List.of(t, value, flag, c)),
            targets, 3, true, command);
        runner.run();
        runner.run();
        assertEquals(List.of(List.of(targets, 3, true, command), List.of(targets, 3, true, command)), calls);
    }

    @Test
    void actionFactoryMakesAValidRoundedDisplayControl() {
        ActionFactory control = ActionFactory.create();
        assertTrue(control.isValid());
        assertEquals(ControlBase.Shape.ROUNDED, control.getShape());
        assertEquals(ControlBase.Mode.DISPLAY, control.getMode());
    }

    @Test
    void engineMissingNoticeIsFlaggedNotEngine() {
        assertEquals(Boolean.TRUE, new EngineMissingNotice().getAttribute("not_engine"));
    }

    @Test
    void noteEventsAreCompleteInputsOrOutputs() {
        NoteEvent2 in = NoteEvent2.createNamedIn("Keys");
        assertTrue(in.isValid());
        assertTrue(in.isInput());
        assertEquals("Note in", in.getLabel());
        NoteEvent2 out = NoteEvent2.createOut();
        assertTrue(out.isValid());
        assertFalse(out.isInput());
        assertEquals("Note out", out.getLabel());
    }
}
