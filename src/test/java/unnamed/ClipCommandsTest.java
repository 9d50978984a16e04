package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The clip commands, events and actions do to their target what their names say. */
class ClipCommandsTest {

    @Test
    void loopingTimeWarpRepeatsTheLoop() {
        LoopingTimeWarp warp = new LoopingTimeWarp();
        // A loop from tick 96 to 480: ticks before its end play as they are, later ones repeat it.
        assertEquals(200, warp.mapPosition(0, 96, 480, 96, 200));
        assertEquals(96, warp.mapPosition(0, 96, 480, 96, 480));
        assertEquals(104, warp.mapPosition(0, 96, 480, 96, 872));
    }
}
