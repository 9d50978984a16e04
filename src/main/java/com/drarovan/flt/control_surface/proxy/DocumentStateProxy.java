package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DocumentState;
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
import com.drarovan.flt.prefs.SignalPreference;
import com.drarovan.flt.prefs.StringPreference;

import java.util.List;
import java.util.Map;

import unnamed.DocumentBinding;

/**
 * The driver's settings kept in the document: while a document is current each setting is
 * connected to the value that document keeps for the driver, so the settings follow the document.
 */
public class DocumentStateProxy extends SettingsProxy implements DocumentState {

	public DocumentStateProxy(ControlSurfaceObject parent) {
		super(parent, "DocumentState");
	}

	/**
	 * Posts an event that fails on the document thread, which ends the application.
	 */
	public void crashApplicationDueToBadEvent() {
		// Must be called on the control surface thread; the throw happens later, on the document
		// thread.
		assert isControlSurfaceThread();

		exec(() -> {
			throw new IllegalStateException("Bad event posted by a driver");
		});
	}

	@Override
	protected void connectToTarget(final Document target) {
		assert isDocumentThread();

		// Each setting is bound to the preference of the same category, label and index in the
		// document's driver state.
		final DocumentBinding binding = getControlSurfaceState();
		for (final String category : mCategories) {
			final PreferenceCategory stored = binding.getCategory(category);
			for (final Setting setting : mSettings.get(category)) {
				final String label = setting.getLabel();
				final int index = getSettingIndex(setting);
				// The instanceof chain decides the binding; a setting of none of these four kinds
				// stays unconnected.
				if (setting instanceof SignalSetting) {
					final SignalSetting ss = (SignalSetting)setting;
					ss.connectToSetting(stored.createSignalPreference(label, index, ss.getAction(),
						ss.isEnabledByDefault(), ss.isVisibleByDefault()));
				} else if (setting instanceof NumberSetting) {
					final NumberSetting ns = (NumberSetting)setting;
					ns.connectToSetting(stored.createNumberPreference(label, index, ns.getMinValue(),
						ns.getMaxValue(), ns.getStepResolution(), ns.getUnit(), ns.getDefaultValue(),
						ns.isEnabledByDefault(), ns.isVisibleByDefault()));
				} else if (setting instanceof EnumSetting) {
					final EnumSetting es = (EnumSetting)setting;
					es.connectToSetting(stored.createEnumPreference(label, index, es.getOptions(),
						es.getDefaultValue(), es.isEnabledByDefault(), es.isVisibleByDefault()));
				} else if (setting instanceof StringSetting) {
					final StringSetting ss = (StringSetting)setting;
					// The string default is read through get(), unlike the plain defaults of the
					// other kinds.
					ss.connectToSetting(stored.createStringPreference(label, index,
						ss.getDefaultValue().get(), ss.isEnabledByDefault(), ss.isVisibleByDefault()));
				}
			}
		}
	}

	@Override
	protected void disconnectFromTarget(final Document target) {
		assert isDocumentThread();

		final DocumentBinding binding = getControlSurfaceState();
		// Goes over each category and its settings from the map, pairing each setting with its
		// stored binding.
		for (final Map.Entry<String, List<Setting>> entry : mSettings.entrySet()) {
			final String category = entry.getKey();
			for (final Setting setting : entry.getValue()) {
				// Looked up by category and label alone; disconnected only when the preference
				// kind matches the setting kind.
				final PreferenceBinding stored = binding.getBinding(category, setting.getLabel());
				if (setting instanceof SignalSetting && stored instanceof SignalPreference)
					((SignalSetting)setting).disconnectFromSetting((SignalPreference)stored);
				else if (setting instanceof NumberSetting && stored instanceof NumberPreference)
					((NumberSetting)setting).disconnectFromSetting((NumberPreference)stored);
				else if (setting instanceof EnumSetting && stored instanceof EnumPreference)
					((EnumSetting)setting).disconnectFromSetting((EnumPreference)stored);
				else if (setting instanceof StringSetting && stored instanceof StringPreference)
					((StringSetting)setting).disconnectFromSetting((StringPreference)stored);
			}
		}
	}
}
