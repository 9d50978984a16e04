package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.SpecificTarget;

class EventsAndSlotsTest {

    /**
     * A minimal sequence that counts how often it is activated.
     */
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
        // With no arguments, invoke returns null and activates the sequence exactly once.
        assertNull(event.invoke(clip, List.of()));
        assertEquals(1, clip.activated);
        assertTrue(event.getType().isValid());
    }
}
