package com.drarovan.flt.document_view_settings;

import java.util.ArrayList;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.PanelLayout;
import unnamed.PanelLayoutItem;
import unnamed.PanelLayoutSettings;
import unnamed.Profile;
import unnamed.StringHolder;
import unnamed.StringTarget;

/**
 * The panel layout a document's window shows, picked from its display profile's layouts (the
 * first at first), with the profile's name and settings.
 */
public class PanelLayoutHolder
{
   private final Profile mProfile;
   private final PanelLayoutSettings mSettings = new PanelLayoutSettings();
   private final StringHolder mProfileName;
   private PanelLayoutItem mSelectedItem;
   private final StringHolder mPanelLayoutName;
   private final List<ChangeListener> mSelectedItemListeners = new ArrayList<>(1);

   public PanelLayoutHolder(final Profile profile)
   {
      // Checked only when assertions are enabled.
      assert profile != null;
      mProfile = profile;
      mProfileName = new StringHolder(profile.getName());
      // The profile must hold at least one layout; the first is selected until another is set.
      mSelectedItem = profile.getItems().get(0);
      mPanelLayoutName = new StringHolder(mSelectedItem.getPerspective());
   }

   public Profile getLayoutItems()
   {
      return mProfile;
   }

   public PanelLayoutSettings getSettings()
   {
      return mSettings;
   }

   public StringTarget getCurrentProfileName()
   {
      return mProfileName;
   }

   public PanelLayoutItem getSelectedItem()
   {
      return mSelectedItem;
   }

   public StringTarget getPanelLayoutName()
   {
      return mPanelLayoutName;
   }

   /** The profile's layout with the name, or null. */
   public PanelLayoutItem findLayout(final String name)
   {
      // The first layout with a matching name wins; a null name never matches, so it gives null.
      for (final PanelLayoutItem item : mProfile.getItems())
         if (item.getPerspective().equals(name))
            return item;
      return null;
   }

   /** Listeners are told with the old and the new selected item. */
   public void setPanelLayout(final PanelLayout layout)
   {
      // Checked only when assertions are enabled; otherwise a layout from another profile is
      // accepted.
      assert mProfile.getItems().contains(layout);
      final PanelLayoutItem oldItem = mSelectedItem;
      // Setting the selected layout again changes nothing and tells no listener.
      if (layout == oldItem)
         return;
      mSelectedItem = layout;
      mPanelLayoutName.setValue(layout.getPerspective());
      final AtomEvent event = new AtomEvent(this, oldItem, layout);
      // A copy is walked, so a listener may add or remove listeners while being told.
      for (final ChangeListener listener : new ArrayList<>(mSelectedItemListeners))
         listener.eventOccurred(event);
   }

   public void addSelectedItemListener(final ChangeListener listener)
   {
      assert listener != null;
      mSelectedItemListeners.add(listener);
   }

   public void removeSelectedItemListener(final ChangeListener listener)
   {
      mSelectedItemListeners.remove(listener);
   }
}
