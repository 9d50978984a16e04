package com.drarovan.extension.controller.api;

/** A scene of the clip launcher. */
public interface Scene extends ObjectProxy {
}
