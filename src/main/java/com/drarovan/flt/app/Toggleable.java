package com.drarovan.flt.app;

/** Something that can be switched on and off. */
interface Toggleable {
    /**
     * Switching on and switching off both go through this one call.
     */
    void setEnabled(boolean enabled);
}
