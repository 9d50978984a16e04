/*
 * Holds a note's pitch and velocity, each asserted to lie in 0 to 127. Two notes are equal when
 * both values match and their classes are the same.
 */
package com.drarovan.flt.control_surface.values;

public final class PlayingNote implements com.drarovan.extension.controller.api.PlayingNote {
    private final int mPitch;
    private final int mVelocity;

    public PlayingNote(final int pitch, final int velocity) {
        // These checks run only when assertions are enabled; otherwise out-of-range values are
        // stored as given.
        assert (pitch >= 0);
        assert (pitch <= 127);
        assert (velocity >= 0);
        assert (velocity <= 127);
        this.mPitch = pitch;
        this.mVelocity = velocity;
    }

    @Override
    public boolean equals(final Object o) {
        return (o == this) || ((o != null) && (o.getClass() == this.getClass()) && (this.mPitch == ((PlayingNote) o).mPitch) && (this.mVelocity == ((PlayingNote) o).mVelocity));
    }

    @Override
    public int pitch() {
        return this.mPitch;
    }

    @Override
    public int velocity() {
        return this.mVelocity;
    }
}
