package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a document is shown: among others, the modulation source the user is mapping, if any, the
 * arranger's settings and whether effect tracks are visible.
 */
public class DocumentDisplaySettings {
   private final ArrangerEditorSelection mArrangerEditorSelection = new ArrangerEditorSelection();
   private final BooleanState mEffectTracksVisible = new BooleanState(true);
   private ModulationSourceParameter mCurrentlyMapping;
   private final List<ChangeListener> mListeners = new ArrayList<>(2);

   public ModulationSourceParameter getCurrentlyMapping() {
      return mCurrentlyMapping;
   }

   /**
    * Listeners are told with an event whose source and new value are the source now being mapped
    * (null when none), and whose old value is the one before.
    */
   public void setCurrentlyMapping(final ModulationSourceParameter source) {
      // Compared by identity, so setting the same source again tells no one.
      final ModulationSourceParameter oldSource = mCurrentlyMapping;
      if (source != oldSource) {
         mCurrentlyMapping = source;
         final AtomEvent event = new AtomEvent(source, oldSource, source);
         // Listeners are told from a copy, so one may add or remove listeners while being told.
         for (final ChangeListener listener : new ArrayList<>(mListeners))
            listener.eventOccurred(event);
      }
   }

   public void addListener(final ChangeListener listener) {
      // Null listeners are refused, since each is called without a check.
      assert listener != null;
      mListeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      // Removing a listener that was never added changes nothing.
      mListeners.remove(listener);
   }

   public ArrangerEditorSelection getArrangerEditorSelection() {
      return mArrangerEditorSelection;
   }

   public BooleanTarget areEffectTracksVisible() {
      return mEffectTracksVisible;
   }
}
