package unnamed;

import com.drarovan.ramona.core.SignalTarget;

/**
 * The remote-controls pages of a device. Listeners are told when a page is added or renamed.
 */
public class RemoteControlsTarget extends DocumentTreeNode {
   private final ObservableList<RemoteControlsPageTarget> mPages = new ObservableList<>();
   private final SignalTarget mPagesChanged = new SignalTarget();
   private final ChangeListener mPageNameListener = event -> mPagesChanged.run();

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
      // A rename also tells this target's listeners, so a selector filtering or matching by name
      // sees it.
      page.name().addListener(mPageNameListener);
      mPages.add(mPages.size(), page);
      // The page is already in the list when listeners are told.
      mPagesChanged.run();
      return page;
   }

   public void addListener(final ChangeListener listener) {
      mPagesChanged.addListener(listener);
   }

   public void removeListener(final ChangeListener listener) {
      mPagesChanged.removeListener(listener);
   }
}
