package unnamed;

/**
 * The registry of the keys of a control parameter's values, flags and commands. Each key is the
 * name of what it keys, the same object every time it is asked for; a value's or a flag's key is
 * its field, named as the parameter's Java field.
 */
public interface ParameterRegistry extends BaseRegistry, Context, AssertHost {
   default Object rawValueKey() {
      // Value and flag keys come from Change.named with the field's name. The command keys below
      // are plain strings.
      return Change.named("rawValue");
   }

   default Object modulationKey() {
      return Change.named("modulation");
   }

   default Object enabledKey() {
      return Change.named("enabled");
   }

   default Object targetValueKey() {
      return Change.named("targetValue");
   }

   default Object displayValueKey() {
      return Change.named("displayValue");
   }

   default Object visibleKey() {
      return Change.named("visible");
   }

   default Object activeKey() {
      // Same name as ParamIds.activeField; armed and muted also share their names with ParamIds.
      return Change.named("active");
   }

   default Object armedKey() {
      return Change.named("armed");
   }

   default Object lockedKey() {
      return Change.named("locked");
   }

   default Object selectedKey() {
      return Change.named("selected");
   }

   default Object bypassedKey() {
      return Change.named("bypassed");
   }

   default Object soloedKey() {
      return Change.named("soloed");
   }

   default Object mutedKey() {
      return Change.named("muted");
   }

   default Object recordingKey() {
      return Change.named("recording");
   }

   default Object autoLatchKey() {
      return Change.named("autoLatch");
   }

   default Object pinnedKey() {
      return Change.named("pinned");
   }

   default Object hiddenKey() {
      return Change.named("hidden");
   }

   default Object resetValueKey() {
      // From here on the keys are snake_case String literals, not Change objects. Java interns
      // literals, so each call returns the same object and equal names compare equal.
      return "reset_value";
   }

   default Object setRangeKey() {
      return "set_range";
   }

   default Object setFlagKey() {
      return "set_flag";
   }

   default Object selectListKey() {
      return "select_list";
   }

   default Object resetKeyboardZonesKey() {
      return "reset_keyboard_zones";
   }

   default Object resetHoldKey() {
      return "reset_hold";
   }

   default Object setSpeedKey() {
      return "set_speed";
   }

   default Object setToggleKey() {
      return "set_toggle";
   }

   default Object resetOffsetKey() {
      return "reset_offset";
   }

   default Object resetDelayKey() {
      return "reset_delay";
   }

   default Object setAmountKey() {
      return "set_amount";
   }

   default Object setItemsKey() {
      return "set_items";
   }

   default Object resetTimingKey() {
      return "reset_timing";
   }

   default Object resetCursorKey() {
      return "reset_cursor";
   }

   default Object setGridKey() {
      return "set_grid";
   }

   default Object resetStretchKey() {
      return "reset_stretch";
   }

   default Object resetPitchKey() {
      return "reset_pitch";
   }

   default Object resetVolumeKey() {
      return "reset_volume";
   }

   default Object resetPanKey() {
      return "reset_pan";
   }

   default Object resetGainKey() {
      return "reset_gain";
   }

   default Object resetWidthKey() {
      return "reset_width";
   }

   default Object resetPhaseKey() {
      return "reset_phase";
   }

   default Object resetShapeKey() {
      return "reset_shape";
   }

   default Object setSnapKey() {
      return "set_snap";
   }

   /**
    * No two command strings here are equal, so each command is told apart by its string alone;
    * set_offset and reset_offset are different keys.
    */
   default Object setOffsetKey() {
      return "set_offset";
   }

   default Object moveItemsKey() {
      return "move_items";
   }

   default Object resetZoomKey() {
      return "reset_zoom";
   }

   default Object resetScrollKey() {
      return "reset_scroll";
   }

   default Object setZoomKey() {
      return "set_zoom";
   }

   /**
    * Each command acting on a target is named as a verb plus "_target", as in "move_target". This
    * keeps it apart from list-wide commands such as "move_items".
    */
   default Object moveTargetKey() {
      return "move_target";
   }

   default Object resizeTargetKey() {
      return "resize_target";
   }

   default Object scaleTargetKey() {
      return "scale_target";
   }

   default Object shiftTargetKey() {
      return "shift_target";
   }

   default Object stretchTargetKey() {
      return "stretch_target";
   }

   default Object nudgeTargetKey() {
      return "nudge_target";
   }

   default Object trimTargetKey() {
      return "trim_target";
   }

   default Object fadeTargetKey() {
      return "fade_target";
   }

   default Object offsetTargetKey() {
      return "offset_target";
   }

   default Object rotateTargetKey() {
      return "rotate_target";
   }

   default Object removeTargetKey() {
      return "remove_target";
   }

   default Object selectTargetKey() {
      return "select_target";
   }

   default Object addTargetKey() {
      return "add_target";
   }

   default Object muteTargetKey() {
      return "mute_target";
   }

   default Object focusTargetKey() {
      return "focus_target";
   }

   default Object lockTargetKey() {
      return "lock_target";
   }

   default Object resetLoopKey() {
      return "reset_loop";
   }

   default Object resetTempoKey() {
      return "reset_tempo";
   }

   default Object resetMarkersKey() {
      return "reset_markers";
   }

   default Object resetQuantizeKey() {
      return "reset_quantize";
   }

   default Object setTempoKey() {
      return "set_tempo";
   }

   default Object setSwingKey() {
      return "set_swing";
   }
}
