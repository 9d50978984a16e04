package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote-controls pages of a device. Listeners are told (the event is this object) when a
 * page is added or renamed.
 */
public class RemoteControlsTarget extends DocumentTreeNode {
   private final ObservableList<RemoteControlsPageTarget> mPages = new ObservableList<>();
   private final List<ChangeListener> mListeners = new ArrayList<>(2);
   private final ChangeListener mPageNameListener = event -> pagesChanged();

   public RemoteControlsTarget(final DeviceTarget device) {
      super(device);
   }

   public DeviceTarget getDevice() {
      return (DeviceTarget) getParentNode();
   }

   public ObservableList<RemoteControlsPageTarget> getPages() {
      return mPages;
   }

   public RemoteControlsPageTarget addPage(final String name, final String... tags) {
      final RemoteControlsPageTarget page = new RemoteControlsPageTarget(this, name, tags);
      page.name().addListener(mPageNameListener);
      mPages.add(mPages.size(), page);
      pagesChanged();
      return page;
   }

   public void addListener(final ChangeListener listener) {
      assert listener != null;
      mListeners.add(listener);
   }

   public void removeListener(final ChangeListener listener) {
      mListeners.remove(listener);
   }

   private void pagesChanged() {
      for (final ChangeListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(this);
   }
}
