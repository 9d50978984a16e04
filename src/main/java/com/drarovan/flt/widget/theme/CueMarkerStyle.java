/*
 * Builds a theme style for cue markers that registers four named colour entries with the theme's
 * transport and pairs them into normal and selected stroke/fill styles. Callers obtain instances
 * through create, which runs initialize and then finishInit in that order; the constructor alone
 * leaves the style uninitialized.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorData;
import unnamed.Instrument;
import unnamed.Transport2;
import unnamed.ThemeEntry;

public class CueMarkerStyle extends ThemeStyle {

	/**
	 * The order matters: finishInit runs only after initialize has registered every entry, and the
	 * assert checks the result when assertions are enabled.
	 */
	public static CueMarkerStyle create(Theme theme, String topLevelName) {
		final CueMarkerStyle cueMarkerStyle = new CueMarkerStyle();
		cueMarkerStyle.initialize(theme, topLevelName);
		cueMarkerStyle.finishInit();
		assert cueMarkerStyle.isInitialized();
		return cueMarkerStyle;
	}

	protected CueMarkerStyle() {
		super();
	}

	protected final void initialize(Theme theme, String topLevelName) {
		// The base style is set up first, before any entries are added to the theme's transport.
		super.initStyle(theme, topLevelName);

		// The trailing space gives entry names such as "Cue Marker Fill" and "Cue Marker Selected
		// Stroke".
		final String NAME = "Cue Marker ";
		final Transport2 transport = theme.getTransport();

		final Instrument fillColor = Instrument.create(NAME + "Fill", new ColorData(
				0.0f, 0.5f, 0.5f));
		// The cast requires the created Instrument to also be a ThemeEntry at runtime; otherwise
		// ClassCastException is thrown.
		transport.add((ThemeEntry) fillColor);

		final Instrument strokeColor = Instrument.create(NAME + "Stroke",
				new ColorData(0.0f, 0.6f, 0.6f));
		transport.add((ThemeEntry) strokeColor);

		// Selected entries use larger second and third components than the normal ones (0.8
		// against 0.5 for fill, 1.0 against 0.6 for stroke).
		final Instrument fillSelectedColor = Instrument.create(NAME + "Selected Fill",
				new ColorData(0.0f, 0.8f, 0.8f));
		transport.add((ThemeEntry) fillSelectedColor);

		final Instrument strokeSelectedColor = Instrument.create(NAME + "Selected Stroke",
				new ColorData(0.0f, 1.0f, 1.0f));
		transport.add((ThemeEntry) strokeSelectedColor);

		// Normal appearance first, then the selected one.
        setMarkerStyles(StrokeFill.of(strokeColor, fillColor),
				StrokeFill.of(strokeSelectedColor, fillSelectedColor));
    }

}
