package com.drarovan.flt.widget.theme;

/**
 * A style of a theme, made for a theme under a top-level name: it registers its colors as the
 * theme's entries and keeps how its markers look, normal and selected.
 */
public abstract class ThemeStyle {
   private Theme mTheme;
   private String mName;
   private StrokeFill mMarkerStyle;
   private StrokeFill mSelectedMarkerStyle;
   private boolean mIsInitialized;

   /**
    * Must come before finishInit, which asserts the theme is set. The name is not checked and may
    * be null.
    */
   protected void initStyle(final Theme theme, final String topLevelName) {
      assert theme != null;
      mTheme = theme;
      mName = topLevelName;
   }

   protected void finishInit() {
      // Until this runs, isInitialized stays false even if the marker styles are already set.
      assert mTheme != null;
      mIsInitialized = true;
   }

   public boolean isInitialized() {
      return mIsInitialized;
   }

   public String getName() {
      return mName;
   }

   protected void setMarkerStyles(final StrokeFill markerStyle, final StrokeFill selectedMarkerStyle) {
      mMarkerStyle = markerStyle;
      mSelectedMarkerStyle = selectedMarkerStyle;
   }

   public StrokeFill getMarkerStyle(final boolean isSelected) {
      // Either style is null while setMarkerStyles has not been called.
      return isSelected ? mSelectedMarkerStyle : mMarkerStyle;
   }
}
