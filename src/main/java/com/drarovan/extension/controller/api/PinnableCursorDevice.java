package com.drarovan.extension.controller.api;

/** A cursor device that can be pinned. */
public interface PinnableCursorDevice extends CursorDevice, PinnableCursor {
}
