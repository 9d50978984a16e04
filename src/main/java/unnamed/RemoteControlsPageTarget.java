package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A page of a device's remote controls: a name, the tags a controller may filter pages by, and
 * the remote controls, each at its position on the page.
 */
public class RemoteControlsPageTarget extends DocumentTreeNode {
   private final StringHolder mName;
   private final List<String> mTags;
   private final ObservableList<ModulationSourceMapping> mRemoteControls = new ObservableList<>();

   public RemoteControlsPageTarget(final RemoteControlsTarget owner, final String name, final String... tags) {
      super(owner);
      assert name != null;
      mName = new StringHolder(name);
      // The tags are copied, so later changes to the caller's array do not reach the page.
      mTags = Arrays.asList(tags.clone());
   }

   public StringTarget name() {
      return mName;
   }

   public boolean hasTag(final String tag) {
      return mTags.contains(tag);
   }

   public ObservableList<ModulationSourceMapping> getRemoteControls() {
      return mRemoteControls;
   }

   /** Maps the position on the page, which must be free, to the parameter. */
   public ModulationSourceMapping addRemoteControl(final int index, final DirectParameter parameter, final String name) {
      // Positions must be unique on a page. This is checked only when assertions are enabled.
      for (int i = 0; i < mRemoteControls.size(); ++i)
         assert mRemoteControls.get(i).getIndex() != index;
      final ModulationSourceMapping remoteControl = new ModulationSourceMapping(this, index, parameter, name, true);
      // Controls are kept in the order added, not by position, so list order can differ from
      // positions.
      mRemoteControls.add(mRemoteControls.size(), remoteControl);
      return remoteControl;
   }
}
