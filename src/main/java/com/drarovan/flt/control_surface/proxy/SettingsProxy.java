package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.extension.controller.api.Settings;
import com.drarovan.flt.control_surface.values.EnumSetting;
import com.drarovan.flt.control_surface.values.NumberSetting;
import com.drarovan.flt.control_surface.values.SignalSetting;
import com.drarovan.flt.control_surface.values.StringSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiException;

/**
 * Holds script settings grouped by category, in insertion order both for categories and for the
 * settings within each one.
 */
public abstract class SettingsProxy extends ControlSurfaceDocumentProxy implements Settings
{
   public SettingsProxy(ControlSurfaceObject parent, String name)
   {
      super(parent);
      setKey(name);
   }

   // -----------------------------------------------------------------------------
   // Public Interface
   // -----------------------------------------------------------------------------

   private void addSetting(Setting setting)
   {
      assert setting != null;
      assert isControlSurfaceThread();

      checkCanAddSetting(setting.getLabel(), setting.getCategory());
      addChild((ControlSurfaceObject)setting);
      String category = setting.getCategory();
      // Categories are listed in the order of their first setting.
      if (!mCategories.contains(category))
         mCategories.add(category);

      List categorySettings;
      if (mSettings.containsKey(category))
         categorySettings = (List)mSettings.get(category);
      else
      {
         categorySettings = new ArrayList(32);
         mSettings.put(category, categorySettings);
      }
      categorySettings.add(setting);
   }

   protected final int getSettingIndex(Setting setting)
   {
      // Position among settings of the same category, not across all settings.
      return getSettings(setting.getCategory()).indexOf(setting);
   }

   public List getSettings(String category)
   {
      // An unknown category gives null, not an empty list.
      return (List)mSettings.get(category);
   }

   private void checkCanAddSetting(String inLabel, String inCategory)
   {
      assert isControlSurfaceThread();

      if (inLabel == null || inLabel.isEmpty())
         throw new ApiException("Label must be provided for a setting");

      if (inCategory == null || inCategory.isEmpty())
         throw new ApiException("Category must be provided for a setting");

      // Settings can only be added while the control surface initialises; any later call throws.
      if (!getControlSurface().isInitializing())
         throw new ApiException("Settings can only be added during script initialization");

      List<Setting> categorySettings = (List)mSettings.get(inCategory);
      if (categorySettings != null && categorySettings.stream().anyMatch(setting -> setting.getLabel().equals(inLabel)))
         throw new ApiException("A setting with name " + inLabel + " in category " + inCategory + " has already been added");
   }

   /**
    * Adds a new setting of type Signal for the given category.
    *
    * @param label      The name of the setting (e.g. "Save As Default").
    * @param category   The category of the setting (e.g. "Arranger").
    * @param actionName The name of the action (e.g. "Save").
    * @return signal setting
    */

   public SignalSetting getSignalSetting(String label, String category, String actionName)
   {
      SignalSetting result = new SignalSetting(this, label, category, actionName);
      addSetting(result);
      return result;
   }

   /**
    * Adds a new setting of type Number for the given category.
    *
    * @param label      The name of the setting (e.g. "Transaction Size")
    * @param category   The category of the setting (e.g. "Arranger")
    * @param min        The minimum value
    * @param max        The maximum value
    * @param resolution The resolution of the value steps / increments
    * @param units      The unit name (e.g. Bars)
    * @param initialVal The initial value
    * @return number setting
    */
   public NumberSetting getNumberSetting(String label, String category, double min, double max, double resolution,
      String units, double initialVal)
   {
      NumberSetting result = new NumberSetting(this, label, category, min, max, resolution, units, initialVal);
      addSetting(result);
      return result;
   }

   /**
    * Adds a new setting of type Enum for the given category.
    *
    * @param label      The name of the setting (e.g. "Time Display")
    * @param category   The category of the setting (e.g. "Arranger")
    * @param options    The options to select (e.g. "Bars", "Timecode")
    * @param initialVal The initial value
    * @return enum setting
    */

   public EnumSetting getEnumSetting(String label, String category, String[] options, String initialVal)
   {
      EnumSetting result = new EnumSetting(this, label, category, options, initialVal);
      addSetting(result);
      return result;
   }

   /**
    * Adds a new setting of type String for the given category.
    *
    * @param label      The name of the setting (e.g. "Distance to Markers")
    * @param category   The category of the setting (e.g. "Arranger")
    * @param numChars   The maximum number of characters of the text string (not passed on to the setting)
    * @param initialVal The initial value
    * @return string setting
    */

   public StringSetting getStringSetting(String label, String category, int numChars, String initialVal)
   {
      // numChars is accepted but never used.
      StringSetting result = new StringSetting(this, label, category, initialVal);
      addSetting(result);
      return result;
   }

   /**
    * Keyed by category name; each value is the list of that category's settings.
    */
   protected Map<String, List<Setting>> mSettings = new HashMap<>(32);
   protected List<String> mCategories = new ArrayList<>(4);
}
