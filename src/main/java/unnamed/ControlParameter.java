package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

import java.util.List;

/**
 * A control parameter: its values and flags, by location and address, the commands it records, the
 * targets it is asked about, its registry and what holds it.
 */
public interface ControlParameter {
   /**
    * Each flag is reached by its address; only enabled, the target value and the display value can
    * also be read here directly.
    */
   ParamAddress getEnabledAddress();

   boolean isEnabled();

   ParamLocation getTargetValueLocation();

   double getTargetValue();

   ParamLocation getDisplayValueLocation();

   double getDisplayValue();

   /**
    * The addresses of the parameter's other flags, which have no direct readers here.
    */
   ParamAddress getVisibleAddress();

   ParamAddress getActiveAddress();

   ParamAddress getArmedAddress();

   ParamAddress getLockedAddress();

   ParamAddress getSelectedAddress();

   ParamAddress getBypassedAddress();

   ParamAddress getSoloedAddress();

   ParamAddress getMutedAddress();

   ParamAddress getRecordingAddress();

   /**
    * Reset and set operations on the parameter itself.
    */
   void resetValue();

   void setRangeRecorded(double first, double second);

   /**
    * Queries about items by kind; the index forms also take a position.
    */
   boolean containsNote(NoteItem item);

   boolean containsNoteAt(NoteItem item, int index);

   boolean containsNoteEnd(NoteItem item, int index);

   boolean containsEventParam(EventParam param);

   boolean containsSampleValue(SampleValue sample);

   boolean containsTarget(TargetItem item);

   boolean containsSelectedTarget(TargetItem item);

   /**
    * Operations on the lists and targets passed in.
    */
   void selectList(List list, Target target);

   void resetKeyboardZones();

   void resetHold();

   void setSpeed(double value);

   void setToggle(List list, Target target, boolean value);

   void resetOffset();

   void resetDelay();

   void setAmount(double value);

   void setItems(List list);

   void resetTiming();

   void resetCursor();

   void setGrid(double value);

   void resetStretch();

   void resetPitch();

   void resetVolume();

   void resetPan();

   void resetGain();

   void resetWidth();

   void resetPhase();

   void resetShape();

   void setSnap(boolean value);

   void setOffset(boolean value);

   void moveItems(List list, Anchor anchor, double value, boolean flag);

   void resetZoom();

   void resetScroll();

   void setZoom(double value);

   void moveTarget(Target target, double value, boolean flag);

   void resizeTarget(Target target, double value, boolean flag);

   void scaleTarget(Target target, double value);

   void shiftTarget(Target target, double value);

   void stretchTarget(Target target, double value, boolean flag);

   void nudgeTarget(Target target, double value, boolean flag);

   void trimTarget(Target target, double value, boolean flag);

   void fadeTarget(Target target, double value, boolean flag);

   void offsetTarget(Target target, double value);

   void rotateTarget(Target target, double value);

   void removeTarget(Target target);

   void selectTarget(Target target, boolean flag);

   void addTarget(Target target);

   void muteTarget(Target target, boolean flag);

   void focusTarget(Target target);

   void lockTarget(Target target, boolean flag);

   void resetLoop();

   void resetTempo();

   void resetMarkers();

   void resetQuantize();

   void setTempo(double value);

   void setSwing(double value);

   /**
    * The registry, context, parent and containers that hold the parameter.
    */
   BaseRegistry getBaseRegistry();

   ModelObject copyModelObject();

   Context getContext();

   ParentNode getParentNode();

   Target copyTarget();

   AssertHost getAssertHost();

   CutTarget copyCutTarget();

   SpecificTarget copySpecificTarget();

   ContextHolder getContextHolder();

   ParentContainer getParentContainer();
}
