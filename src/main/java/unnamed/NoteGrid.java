package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The note grid component: the notes and curve segments that positions snap to. */
public class NoteGrid extends ModuleComponent {
    private final List<TimelineItem> items = new ArrayList<>();

    public void add(TimelineItem item) {
        items.add(item);
        // Sorted by start after every add, so the searches can scan in order. The sort is stable,
        // so equal starts keep their insertion order.
        items.sort(Comparator.comparingDouble(TimelineItem::getPosition));
    }

    /** The items from whose start to whose end the position lies, by start. */
    public List<TimelineItem> itemsAt(double position) {
        List<TimelineItem> found = new ArrayList<>();
        for (TimelineItem item : items) {
            // Both ends count: an item from 2 to 3 is found at 2, at 2.5 and at 3.
            if (item.getPosition() <= position && position <= item.getEnd())
                found.add(item);
        }
        return found;
    }

    /** Where the item ends when it starts at the position; the unit is unused, lengths are in beats. */
    public double endPosition(TimelineItem item, double position, Object unit) {
        // Keeps the item's length: an item from 2 to 3 placed at 5 ends at 6.
        return position + item.getEnd() - item.getPosition();
    }

    /** The first note at or after the position, or null. */
    public Note ceilingNote(double position) {
        for (TimelineItem item : items) {
            // Because items are sorted, the first match has the lowest start, so the scan stops
            // there.
            if (item instanceof Note && item.getPosition() >= position)
                return (Note) item;
        }
        return null;
    }

    /** The first note after the position, or null. */
    public Note higherNote(double position) {
        for (TimelineItem item : items) {
            if (item instanceof Note && item.getPosition() > position)
                return (Note) item;
        }
        return null;
    }

    /** The last note at or before the position, or null. */
    public Note floorNote(double position) {
        Note found = null;
        for (TimelineItem item : items) {
            // Keeps the last match, which has the latest start because items are sorted.
            if (item instanceof Note && item.getPosition() <= position)
                found = (Note) item;
        }
        return found;
    }

    /** The last note before the position, or null. */
    public Note lowerNote(double position) {
        Note found = null;
        for (TimelineItem item : items) {
            if (item instanceof Note && item.getPosition() < position)
                found = (Note) item;
        }
        return found;
    }
}
