package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The event filter component. */
public class EventFilter extends ModuleComponent {
    /** The notes that sound from the one time to the other, also those that started before it. */
    public static List<Note> inRange(Collection<Note> notes, double from, double to) {
        List<Note> inRange = new ArrayList<>();
        for (Note note : notes) {
            // A note ending exactly at from is left out; one starting exactly at to is kept.
            if (note.getStartTime() <= to && note.getStartTime() + note.getDuration() > from)
                inRange.add(note);
        }
        return inRange;
    }
}
