/*
 * Binds the extension's declared settings to entries in the application's preference store, using
 * SettingsProxy's category list and its per-category settings map. On the event thread,
 * initOnEventThread creates a typed preference in its category for each signal, number, enum or
 * string setting and connects the setting to it. disposeOnEventThread looks up each binding again
 * by category and label and disconnects the setting when the binding has the matching type.
 * Settings of any other type are passed over in both steps. The document-target hooks are empty,
 * so no document state is involved.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Preferences;
import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.values.EnumSetting;
import com.drarovan.flt.control_surface.values.NumberSetting;
import com.drarovan.flt.control_surface.values.SignalSetting;
import com.drarovan.flt.control_surface.values.StringSetting;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.EnumPreference;
import com.drarovan.flt.prefs.NumberPreference;
import com.drarovan.flt.prefs.PreferenceBinding;
import com.drarovan.flt.prefs.PreferenceCategory;
import com.drarovan.flt.prefs.PreferenceStore;
import com.drarovan.flt.prefs.SignalPreference;
import com.drarovan.flt.prefs.StringPreference;

import java.util.List;
import java.util.Map;

public class PreferencesProxy extends SettingsProxy implements Preferences, ObjectThatWantsToInitAndDisposeOnEventThread {

    public PreferencesProxy(ControlSurfaceObject parent) {
        super(parent, "Preferences");
    }

    @Override
    public void initOnEventThread() {
        assert isDocumentThread();

        final PreferenceStore prefs = getPreferences();
        // Nothing is created unless the store, the category list and the settings map all exist;
        // every category in mCategories is expected to have a list in mSettings.
        if (prefs != null && mCategories != null && mSettings != null) {
            for (final String category : mCategories) {
                final PreferenceCategory prefCategory = prefs.getCategory(category);
                for (final Setting setting : mSettings.get(category)) {
                    final String label = setting.getLabel();
                    // The label and this index go into every create call, alongside the setting's
                    // type-specific values and its default enabled and visible flags.
                    final int index = getSettingIndex(setting);
                    // The instanceof chain selects the preference kind; the same four-way split is
                    // repeated in disposeOnEventThread.
                    if (setting instanceof SignalSetting) {
                        final SignalSetting ss = (SignalSetting)setting;
                        ss.connectToSetting(prefCategory.createSignalPreference(label, index, ss.getAction(),
                            ss.isEnabledByDefault(), ss.isVisibleByDefault()));
                    } else if (setting instanceof NumberSetting) {
                        final NumberSetting ns = (NumberSetting)setting;
                        ns.connectToSetting(prefCategory.createNumberPreference(label, index, ns.getMinValue(),
                            ns.getMaxValue(), ns.getStepResolution(), ns.getUnit(), ns.getDefaultValue(),
                            ns.isEnabledByDefault(), ns.isVisibleByDefault()));
                    } else if (setting instanceof EnumSetting) {
                        final EnumSetting es = (EnumSetting)setting;
                        es.connectToSetting(prefCategory.createEnumPreference(label, index, es.getOptions(),
                            es.getDefaultValue(), es.isEnabledByDefault(), es.isVisibleByDefault()));
                    } else if (setting instanceof StringSetting) {
                        final StringSetting ss = (StringSetting)setting;
                        // The string default is read through getDefaultValue().get(), while the
                        // other types pass their defaults directly.
                        ss.connectToSetting(prefCategory.createStringPreference(label, index,
                            ss.getDefaultValue().get(), ss.isEnabledByDefault(), ss.isVisibleByDefault()));
                    }
                }
            }
        }
    }

    @Override
    public void disposeOnEventThread() {
        assert isDocumentThread();

        final PreferenceStore prefs = getPreferences();
        assert prefs != null;
        if (prefs != null && mSettings != null) {
            // Unlike init, this walks the map's entries rather than mCategories, and finds each
            // binding by category and label; labels are therefore expected to be unique within a
            // category.
            for (final Map.Entry<String, List<Setting>> entry : mSettings.entrySet()) {
                final String category = entry.getKey();
                for (final Setting setting : entry.getValue()) {
                    final String label = setting.getLabel();
                    if (setting instanceof SignalSetting) {
                        final SignalSetting ss = (SignalSetting)setting;
                        final PreferenceBinding binding = prefs.getBinding(category, label);
                        // A missing binding fails the instanceof test just like one of another
                        // type, and in both cases no disconnect happens.
                        if (binding instanceof SignalPreference) {
                            ss.disconnectFromSetting((SignalPreference)binding);
                        }
                    } else if (setting instanceof NumberSetting) {
                        final NumberSetting ns = (NumberSetting)setting;
                        final PreferenceBinding binding = prefs.getBinding(category, label);
                        if (binding instanceof NumberPreference) {
                            ns.disconnectFromSetting((NumberPreference)binding);
                        }
                    } else if (setting instanceof EnumSetting) {
                        final EnumSetting es = (EnumSetting)setting;
                        final PreferenceBinding binding = prefs.getBinding(category, label);
                        if (binding instanceof EnumPreference) {
                            es.disconnectFromSetting((EnumPreference)binding);
                        }
                    } else if (setting instanceof StringSetting) {
                        final StringSetting ss = (StringSetting)setting;
                        final PreferenceBinding binding = prefs.getBinding(category, label);
                        if (binding instanceof StringPreference) {
                            ss.disconnectFromSetting((StringPreference)binding);
                        }
                    }
                }
            }
        }
    }

    /**
     * No per-document connection is needed; the preferences follow the event-thread init and
     * dispose lifecycle instead.
     */
    @Override
    protected void connectToTarget(final Document target) {
    }

    @Override
    protected void disconnectFromTarget(final Document target) {
    }

}
