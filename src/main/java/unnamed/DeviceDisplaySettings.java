package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How a device is shown: expanded or not, with its remote controls or not, and the page each
 * remote-controls section shows.
 */
public class DeviceDisplaySettings {
   private final RemoteControlsTarget mRemoteControls;
   /**
    * Devices start expanded, with their remote controls hidden.
    */
   private final BooleanState mIsExpanded = new BooleanState(true);
   private final BooleanState mIsRemoteControlsVisible = new BooleanState(false);
   private RemoteControlsPageSelector mMainPageSelector;
   /** By filter, then the section's number among the sections with that filter. */
   private final Map<String, Map<Integer, RemoteControlsPageSelector>> mPageSelectors = new HashMap<>();

   public DeviceDisplaySettings(final RemoteControlsTarget remoteControls) {
      assert remoteControls != null;
      mRemoteControls = remoteControls;
   }

   public BooleanTarget isExpanded() {
      return mIsExpanded;
   }

   public BooleanTarget isRemoteControlsVisible() {
      return mIsRemoteControlsVisible;
   }

   /** The page shown in the device itself, among all pages. */
   public RemoteControlsPageSelector getMainRemoteControlsPageSelector() {
      // Made on first use and then kept.
      if (mMainPageSelector == null)
         mMainPageSelector = new RemoteControlsPageSelector(mRemoteControls, "");
      return mMainPageSelector;
   }

   /** The page of a section that selects among the pages with the filter's tag on its own. */
   public RemoteControlsPageSelector getRemoteControlsPageSelector(final String filter, final int id) {
      // Made on first use for each filter and id and then kept. For example, the same filter with
      // ids 2 and 3 gets two selectors, each keeping its own page.
      return mPageSelectors.computeIfAbsent(filter, f -> new HashMap<>())
         .computeIfAbsent(Integer.valueOf(id), i -> new RemoteControlsPageSelector(mRemoteControls, filter));
   }
}
