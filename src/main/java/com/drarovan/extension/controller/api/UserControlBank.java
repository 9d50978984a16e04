package com.drarovan.extension.controller.api;

/** A bank of controls that the user maps freely. */
public interface UserControlBank {
}
