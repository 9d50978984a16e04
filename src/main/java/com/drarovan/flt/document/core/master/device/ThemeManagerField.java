package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The theme manager field of plugin device contents. */
public class ThemeManagerField extends ModuleComponent {

    /**
     * Only records a step under this method's own name; nothing else is set up here.
     */
    public void setUpThemeManager() {
        step("setUpThemeManager");
    }
}
