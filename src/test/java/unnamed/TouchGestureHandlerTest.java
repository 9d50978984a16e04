package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.Orientation;

class TouchGestureHandlerTest {

    /** Three entries in rows 20 pixels high; nothing can be dragged out of it. */
    private static final class ListView implements ResultListView {
        final List<ResultEntry> entries = List.of(() -> "a", () -> "b", () -> "c");
        final ResultSelection selection = new ResultSelection();
        String menu;

        @Override
        public ResultDragHandler getLicenseChecker() {
            // With no drag handler, a swipe across the list has nothing to drag.
            return null;
        }

        @Override
        public ResultEntry getEntryAt(double x, double y) {
            // Rows are 20 pixels high, so y 30 gives entry 1 and y 50 gives entry 2. y below 0 or
            // at 60 and above gives null.
            return y >= 0 && y < 20 * entries.size() ? entries.get((int) (y / 20)) : null;
        }

        @Override
        public ResultSelection getSelection() {
            return selection;
        }

        @Override
        public void showContextMenu(double x, double y, InputSource source) {
            // This records any context menu, so a null menu proves none was shown.
            menu = x + "," + y;
        }
    }

    @Test
    void aSwipeAlongTheListScrollsItAndOneAcrossItDoesNothing() {
        ListView view = new ListView();
        TouchGestureHandler handler = new TouchGestureHandler(view);
        ScrollModel scroll = ScrollModel.forView(view, Orientation.VERTICAL);

        // Up from the second entry: the list follows the touch, and the touched entry is selected.
        handler.touchStarted(new PointerEvent(5, 30, InputSource.TOUCH));
        handler.touchMoved(new PointerEvent(6, 10, InputSource.TOUCH));
        handler.touchMoved(new PointerEvent(6, 0, InputSource.TOUCH));
        assertEquals(EventResult.HANDLED, handler.touchEnded(new TouchReleaseEvent(6, -5, InputSource.TOUCH)));
        // The touch went from y 30 to a release at -5, 35 pixels up, and the list scrolled by the
        // same 35.
        assertEquals(35, scroll.getPosition());
        assertEquals(List.of(view.entries.get(1)), view.selection.getSelectedEntries().getValue());

        // Left from the third entry, with nothing to drag: no action; the release goes on to the view.
        handler.touchStarted(new PointerEvent(50, 50, InputSource.TOUCH));
        // This move is 40 pixels across and 2 along, so it counts as a swipe across.
        handler.touchMoved(new PointerEvent(10, 52, InputSource.TOUCH));
        assertEquals(EventResult.HAD_NO_ACTION, handler.touchEnded(new TouchReleaseEvent(10, 52, InputSource.TOUCH)));
        // Scroll and selection keep their values from the first swipe: the cross swipe changed
        // neither.
        assertEquals(35, scroll.getPosition());
        assertEquals(List.of(view.entries.get(1)), view.selection.getSelectedEntries().getValue());
        assertNull(view.menu);
    }
}
