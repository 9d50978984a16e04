package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Parameter;
import com.drarovan.ramona.undo.UndoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A clip: its name, color, playback settings and content. It is held by a ClipHolder.
 */
public abstract class ClipModel extends DocumentTreeNode implements Clip, AutomationTarget {
   private final StringHolder mName = new StringHolder("");
   private final ColorHolder mColor;
   private final ClipPlaybackSettings mPlaybackSettings;
   /** The editor of the values of the clip's notes, events and parameters, stepping in beats. */
   private final ValueEditor mValueEditor = new ValueEditor(this, true, false);
   private final Timebase mTimebase = new Timebase(4);
   /** The automation events by parameter and selector, each list by time. */
   private final Map<List<Object>, List<EventRef>> mAutomation = new HashMap<>();

   protected ClipModel(final ColorData color, final ClipPlaybackSettings playbackSettings) {
      // The clip starts with no parent; the ClipHolder that takes it sets one.
      super(null);
      // Color and settings are required; the name starts empty.
      assert color != null && playbackSettings != null;
      mColor = new ColorHolder(color);
      mPlaybackSettings = playbackSettings;
   }

   public StringTarget getNameTarget() {
      return mName;
   }

   public void setName(final String name) {
      assert name != null;
      mName.setValue(name);
   }

   public ColorTarget getColor() {
      return mColor;
   }

   /** The color as the user edits it; the same value as getColor. */
   public ColorTarget getEditableColor() {
      return mColor;
   }

   public ClipPlaybackSettings getPlaybackSettings() {
      return mPlaybackSettings;
   }

   /** The track the clip is in, or null while it is in none. */
   public Channel2 getTrack() {
      final LauncherSlotList slots = (LauncherSlotList) getAncestor(LauncherSlotList.class);
      return slots != null ? slots.getTrack() : null;
   }

   /** The clip's notes by key. */
   public abstract NoteLaneModel getNoteLaneModel();

   /** Doubles the clip: its loop is repeated once and the clip is twice as long. */
   public abstract void duplicateContent();

   public abstract void transpose(int semitones);

   /** The clip started or stopped playing. */
   abstract void playingChanged(boolean isPlaying);

   /** A copy with the same name, color, settings and content. */
   abstract ClipModel copy();

   void copyNameTo(final ClipModel copy) {
      // Only the name is copied here.
      copy.setName(mName.getValue());
   }

   /** The clip's selection is its value editor's. */
   @Override
   public CurveHost getSelection() {
      return mValueEditor;
   }

   @Override
   public ValueEditor[] selectEditors(final CurveEditor editor) {
      return new ValueEditor[] { mValueEditor };
   }

   /** The clip keeps no range of its own: its editors show theirs. */
   @Override
   public void setRange(final double min, final double max) {
   }

   @Override
   public void commitChanges() {
      final Document document = getDocument();
      // Outside a document there is no undo history, so nothing is committed.
      if (document != null)
         UndoManager.forProject(document).commit();
   }

   /** Four beats to a measure. */
   @Override
   public Timebase getTimebase() {
      return mTimebase;
   }

   @Override
   public void insertEvent(final Parameter parameter, final SelectorId selector, final double time,
      final double normalizedValue) {
      // The key is the pair of parameter and selector; List.of rejects null elements, so both must
      // be non-null.
      final List<EventRef> events =
         mAutomation.computeIfAbsent(List.of(parameter, selector), key -> new ArrayList<>());
      // Finds the first event at or after the time, which keeps each list sorted by position.
      int index = 0;
      while (index < events.size() && events.get(index).getPosition() < time)
         ++index;
      // An event at exactly the same time gets the new value, so no two events share a time.
      // Example: with events at 0 and 2, inserting at 1 goes to index 1, and inserting at 2
      // overwrites.
      if (index < events.size() && events.get(index).getPosition() == time)
         events.get(index).setValue(normalizedValue);
      else
         events.add(index, new EventRef(time, normalizedValue));
   }

   @Override
   public List<EventRef> getAutomation(final Parameter parameter, final SelectorId selector) {
      // An unknown pair gives an empty, unmodifiable list rather than null, and nothing is added
      // to the map.
      return mAutomation.getOrDefault(List.of(parameter, selector), List.of());
   }
}
