package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Mixer;

import unnamed.MixerLayout;

/**
 * Mixer API object: the mixer panel of a panel layout (the one named by the layout key, else the
 * selected one) on a screen.
 */
public class MixerSection extends PanelSection implements Mixer {
	/**
	 * The layout key picks the panel layout; the base section chooses the selected layout when the
	 * key names none.
	 */
	public MixerSection(ControlSurfaceObject parent, String layoutKey, int screenIndex) {
		super(parent, "Mixer", layoutKey, screenIndex);
	}

	@Override
	protected Class getPanelLayoutType() {
		// The base section uses this type to pick the mixer panel among the layout's panels.
		return MixerLayout.class;
	}
}
