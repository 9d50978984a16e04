package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a scene is the selected one. It follows the selection only while it has listeners.
 */
public class SceneSelectedAttribute implements BooleanTarget {
   private final StringArrayTarget mSelectedScene;
   private final SceneTarget mScene;
   private final List<ChangeListener> mListeners = new ArrayList<>(1);
   private final ChangeListener mSelectionListener = this::selectionChanged;

   public SceneSelectedAttribute(final StringArrayTarget selectedScene, final SceneTarget scene) {
      assert selectedScene != null && scene != null;
      mSelectedScene = selectedScene;
      mScene = scene;
   }

   private void selectionChanged(final Object event) {
      final boolean wasSelected = ((AtomEvent) event).getOldValue() == mScene;
      final boolean isSelected = ((AtomEvent) event).getNewValue() == mScene;
      if (wasSelected != isSelected) {
         final AtomEvent change = new AtomEvent(this, Boolean.valueOf(wasSelected), Boolean.valueOf(isSelected));
         for (final ChangeListener listener : new ArrayList<>(mListeners))
            listener.eventOccurred(change);
      }
   }

   @Override
   public boolean getBoolValue() {
      return mSelectedScene.getValue() == mScene;
   }

   @Override
   public Object getValue() {
      return Boolean.valueOf(getBoolValue());
   }

   /** Whether the scene is selected follows the selection; it is not set. */
   @Override
   public boolean isSettable() {
      return false;
   }

   @Override
   public void setBoolValue(final boolean value) {
      throw new UnsupportedOperationException("whether a scene is selected is not settable");
   }

   @Override
   public void setValue(final Object value) {
      throw new UnsupportedOperationException("whether a scene is selected is not settable");
   }

   @Override
   public void addListener(final ChangeListener listener) {
      assert listener != null;
      if (mListeners.isEmpty())
         mSelectedScene.addListener(mSelectionListener);
      mListeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      if (mListeners.remove(listener) && mListeners.isEmpty())
         mSelectedScene.removeListener(mSelectionListener);
   }
}
