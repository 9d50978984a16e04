package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The user profile field of plugin device contents. */
public class UserProfileField extends ModuleComponent {
}
