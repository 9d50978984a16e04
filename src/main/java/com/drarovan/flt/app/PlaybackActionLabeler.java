/*
 * Turns each PlaybackAction constant into a fixed English display label, reached through the
 * untyped LabelProvider entry point.
 */
package com.drarovan.flt.app;

import unnamed.PlaybackAction;
import unnamed.StringTarget;
import unnamed.LabelProvider;
import unnamed.FixedString;

class PlaybackActionLabeler implements LabelProvider {
    final FloatMainApplication application;

    PlaybackActionLabeler(FloatMainApplication application) {
      this.application = application;
    }

    /**
     * Builds a new FixedString on each call rather than sharing instances per action.
     */
    public StringTarget toActionLabel(PlaybackAction action) {
      // A null action makes the enum switch throw NullPointerException before any case is tried.
      switch (action) {
      case STOP:
        return new FixedString("Stop");
      case PLAY_FIRST:
        return new FixedString("Play First");
      case PLAY_LAST:
        return new FixedString("Play Last");
      case PLAY_NEXT:
        return new FixedString("Play Next");
      case PLAY_PREVIOUS:
        return new FixedString("Play Previous");
      case PLAY_OTHER:
        return new FixedString("Play Other");
      case PLAY_RANDOM:
        return new FixedString("Play Random");
      case ROUND_ROBIN:
        return new FixedString("Round-Robin");
      case RETURN_TO_ARRANGEMENT:
        return new FixedString("Return to Arrangement");
      case RETURN_TO_PREVIOUS_CLIP:
        return new FixedString("Return to Last Clip");
      case PLAY_FIRST_IN_BLOCK:
        return new FixedString("Play First in Block");
      case PLAY_LAST_IN_BLOCK:
        return new FixedString("Play Last in Block");
      case PLAY_OTHER_IN_BLOCK:
        return new FixedString("Play Other in Block");
      case PLAY_RANDOM_IN_BLOCK:
        return new FixedString("Play Random in Block");
      case ROUND_ROBIN_IN_BLOCK:
        return new FixedString("Round-Robin in Block");
      }

      // Returned for any constant that has no case above.
      return FixedString.DEFAULT;
    }

    @Override
    public StringTarget toLabel(Object value) {
      // Any value that is not a PlaybackAction fails here with ClassCastException.
      return toActionLabel((PlaybackAction) value);
    }
  }
