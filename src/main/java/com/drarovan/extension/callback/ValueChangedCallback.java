package com.drarovan.extension.callback;

/** Base of the callbacks that receive the new value of an observed value. */
public interface ValueChangedCallback {
}
