package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Curve snapping: positions snap to the curve's samples and breakpoints, or to the grid's notes. */
class CurveSnapTest {

    @Test
    void snapsToSamplesBreakpointsAndNotes() {
        // A rising curve (value = position / 10) with a breakpoint at 0.55, played from 10 to 18
        // from profile position 2 on; grid notes from 6 to 8 and from 20 to 21.
        CurveProfile profile = new CurveProfile(
            new CurveSampler(new SampleValue(0, 0), new SampleValue(4, 0.4), new SampleValue(8, 0.8),
                new SampleValue(12, 1.2)),
            new ProfileSeries(new Note(0, 0.55, 0, 0)));
        NoteGrid grid = new NoteGrid();
        // The segment starts at 10, lasts 8 so it ends at 18, and plays its profile from position
        // 2 on, so profile position p lies at 10 + p - 2: the breakpoint value 0.55 sits at
        // profile 5.5, so at 13.5.
        grid.add(new CurveSegment(10, 8, 2, profile, false));
        grid.add(new Note(60, 6, 2, 1));
        grid.add(new Note(60, 20, 1, 1));
        // Segments added to the grid later are still seen by this snap function, as the asserts
        // further down rely on.
        CurveClampFunction snap = new CurveClampFunction(grid);

        // The breakpoint (profile position 5.5) is nearest.
        assertEquals(13.5, snap.closestRoot(13.2), 1e-9);
        // The sample at profile position 4 is nearest; it lies at 10 + 4 - 2.
        assertEquals(12, snap.closestRoot(12.3), 1e-9);
        // Above the breakpoint only the sample at profile position 8 lies ahead, at 10 + 8 - 2.
        assertEquals(16, snap.closestRoot(15.5), 1e-9);
        // On the segment's end the curve is not used: the next grid note is nearest.
        assertEquals(20, snap.closestRoot(18), 1e-9);
        // Inside a note, or where nothing lies, there is nothing to snap to.
        assertEquals(Double.NEGATIVE_INFINITY, snap.closestRoot(7));
        assertEquals(Double.NEGATIVE_INFINITY, snap.closestRoot(30));

        // Past a curve's last sample only a breakpoint lies ahead, at the curve's end value: at
        // profile position 4, which lies at 40 + 4 - 2.
        grid.add(new CurveSegment(40, 8, 2, new CurveProfile(
            new CurveSampler(new SampleValue(0, 0), new SampleValue(4, 1)), new ProfileSeries(new Note(0, 1, 0, 0))), false));
        // This segment runs from 40 to 48. Its last sample and its breakpoint both sit at profile
        // 4, value 1, so at 42, behind 43.
        assertEquals(42, snap.closestRoot(43), 1e-9);
        // A falling curve played from 2 before its profile: ahead of its first sample (profile
        // position 2, at 50 + 2 + 2) only a breakpoint lies on the other side, at profile position 3,
        // at 55, so the sample is nearest.
        grid.add(new CurveSegment(50, 8, -2, new CurveProfile(
            new CurveSampler(new SampleValue(2, 0.8), new SampleValue(6, 0)), new ProfileSeries(new Note(0, 0.6, 0, 0))), false));
        // With offset -2, profile position p lies at 50 + p + 2, and the segment still ends at 58.
        assertEquals(54, snap.closestRoot(51), 1e-9);
    }

    /**
     * Snapping one way, the sample or the breakpoint ahead is taken by which curve value comes
     * first: the breakpoint marks a value, not a position.
     */
    @Test
    void snapsOneWayToTheSampleOrBreakpointReachedFirst() {
        // The rising curve of the test above, with its breakpoint at 0.55 (profile position 5.5),
        // played from 10 to 18 from profile position 2 on.
        NoteGrid grid = new NoteGrid();
        // A fresh grid holds only the curve, so no grid note competes with the samples and the
        // breakpoint.
        grid.add(new CurveSegment(10, 8, 2, new CurveProfile(
            new CurveSampler(new SampleValue(0, 0), new SampleValue(4, 0.4), new SampleValue(8, 0.8),
                new SampleValue(12, 1.2)),
            new ProfileSeries(new Note(0, 0.55, 0, 0))), false));
        CurveClampFunction snap = new CurveClampFunction(grid);

        // Upwards the breakpoint (0.55, at 13.5) comes before the sample at 0.8 (at 16).
        assertEquals(13.5, snap.ceilingValue(12.3), 1e-9);
        // Starting exactly on the sample at 12 still gives the breakpoint ahead, not 12 itself.
        assertEquals(13.5, snap.floorValue(12), 1e-9);
        // Downwards the sample at 0.8 (at 16) comes before the breakpoint.
        assertEquals(16, snap.lowerBound(16), 1e-9);
        // Starting on the sample at 16, or above it at 17, both give 16.
        assertEquals(16, snap.upperBound(17), 1e-9);
    }
}
