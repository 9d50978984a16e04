package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.UndoAction;
import com.drarovan.ramona.undo.UndoManager;

/**
 * The curve editor of a launcher clip selects its targets, shows their range, and runs gestures
 * that end as one undo step of the clip's document or are cancelled.
 */
class CurveEditorTest {

    @Test
    void selectsTargetsShowsTheirRangeAndRunsGestures() throws Exception {
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                Document document = new Document();
                NoteClipModel clip = new NoteClipModel(ColorData.DEFAULT);
                clip.setParentNode(document);
                CurveEditor editor = CurveEditor.create();
                // Built only for its effect; the result is not kept.
                new Wrapper(clip, editor);
                List<Object> shownMinimum = new ArrayList<>();
                editor.addTargetValueListener(event -> shownMinimum.add(((AtomEvent) event).getNewValue()));

                // The control parameter's public entries select a note, an event, a pitch point and a
                // parameter through the clip's value editor.
                Note note = clip.createNote(0, 1, 60, 0.5, null);
                EventRef event = new EventRef(1, 0.2);
                PitchRef pitch = new PitchRef(2, 0.9);
                DecimalParameter level = new DecimalParameter(clip, "Level", new LinearValueType(0, 1, null), 0.6);
                assertTrue(editor.containsNote(note));
                assertTrue(editor.containsEventParam(event));
                assertTrue(editor.containsSampleValue(pitch));
                assertTrue(editor.selectTarget(level));
                // One target for each of the four selections above.
                assertEquals(4, editor.getCount());

                // Unlocked, the range shown is pinned to the targets' lowest and highest values.
                editor.setRangeRecorded(0.3, 0.8);
                // The targets hold note 0.5, event 0.2, pitch 0.9 and level 0.6, so the range
                // shown is 0.2 to 0.9, not the recorded 0.3 to 0.8.
                assertEquals(0.2, editor.getTargetValue(), 1e-9);
                assertEquals(0.9, editor.getDisplayValue(), 1e-9);
                assertEquals(0.2, (Double) shownMinimum.get(shownMinimum.size() - 1), 1e-9);
                // The clamped minimum stays at or above modulation, modulation at or below it.
                editor.setRawValue(0.95);
                assertEquals(0.95, editor.getRawValue(), 1e-9);
                // 0.97 is clamped to the raw value, 0.95.
                editor.setModulation(0.97);
                assertEquals(0.95, editor.getModulation(), 1e-9);
                // A flush commits the clip's changes as an undo step of its document.
                double[] undone = { 0 };
                UndoManager.forProject(document).record(() -> undone[0]++, () -> undone[0]--);
                editor.flush();
                document.undo();
                assertEquals(1, undone[0]);

                // A drag moves the grabbed value to where it is dragged and the others as far; its end is
                // one undo step, a cancel puts the values back.
                List handles = new ArrayList(editor.getTargets());
                // Handle 0 is the note at 0.5. Dragging it to 0.7 is +0.2, which moves the event
                // from 0.2 to 0.4 as well.
                editor.selectListWithTarget(handles, (NoteTarget) handles.get(0));
                editor.setSpeed(0.7);
                assertEquals(0.7, note.getVelocity(), 1e-9);
                assertEquals(0.4, event.getValue(), 1e-9);
                // Ending the drag makes one undo step; a single undo puts back both 0.5 and 0.2.
                editor.resetKeyboardZones();
                document.undo();
                assertEquals(0.5, note.getVelocity(), 1e-9);
                assertEquals(0.2, event.getValue(), 1e-9);
                editor.selectListWithTarget(handles, (NoteTarget) handles.get(0));
                editor.setSpeed(0.1);
                // A cancelled drag restores the values with no undo step, so the note is back at
                // 0.5.
                editor.resetHold();
                assertEquals(0.5, note.getVelocity(), 1e-9);

                // A curvature gesture keeps the curvature it ends with, as one undo step; a cancelled one
                // leaves the curvature as it was.
                CurveProfile straight = new CurveProfile(new CurveSampler(), new ProfileSeries());
                CurveSegment segment = new CurveSegment(0, 4, 0, straight, false);
                // A straight segment from 0 to 4, grabbed at 2.
                editor.moveItems(List.of(segment), segment, 2, false);
                editor.setZoom(0.5);
                // Ending keeps curvature 0.5 as one step. Undo returns it to 0.0, and redo brings
                // back 0.5.
                editor.resetScroll();
                assertEquals(0.5, segment.getCurvature(), 1e-9);
                document.undo();
                assertEquals(0.0, segment.getCurvature(), 1e-9);
                document.redo();
                editor.moveItems(List.of(segment), segment, 2, false);
                editor.setZoom(-0.3);
                // Cancelling drops the -0.3, and the curvature stays at the 0.5 restored by redo.
                editor.resetZoom();
                assertEquals(0.5, segment.getCurvature(), 1e-9);
                assertFalse(editor.getTargets().isEmpty());
                return null;
            });
        }
    }

    @Test
    void undoesAndRedoesARecordedRangeChange() throws Exception {
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                Document document = new Document();
                NoteClipModel clip = new NoteClipModel(ColorData.DEFAULT);
                clip.setParentNode(document);
                CurveEditor editor = CurveEditor.create();
                new Wrapper(clip, editor);
                List<Object> shownMinimum = new ArrayList<>();
                editor.addTargetValueListener(event -> shownMinimum.add(((AtomEvent) event).getNewValue()));
                // Before any change, the range shown is the full 0 to 1.
                assertEquals(0.0, editor.getTargetValue(), 1e-9);
                assertEquals(1.0, editor.getDisplayValue(), 1e-9);

                // The changes made while an undo action is open are one undo step, put back through the
                // setters, so the listeners hear of them.
                UndoAction action = new UndoAction() {
                };
                // begin returns true when an undo action opens on the document.
                assertTrue(action.begin(document, "Set Range"));
                editor.setRangeRecorded(0.3, 0.8);
                editor.setTargetValue(0.35);
                action.end();
                document.undo();
                assertEquals(0.0, editor.getTargetValue(), 1e-9);
                assertEquals(1.0, editor.getDisplayValue(), 1e-9);
                assertEquals(0.0, (Double) shownMinimum.get(shownMinimum.size() - 1), 1e-9);
                document.redo();
                // The target value, set after the range, comes back as 0.35 within the restored
                // 0.3 to 0.8 range.
                assertEquals(0.35, editor.getTargetValue(), 1e-9);
                assertEquals(0.8, editor.getDisplayValue(), 1e-9);
                return null;
            });
        }
    }
}
