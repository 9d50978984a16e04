package com.drarovan.extension.controller.api;

/** How a cursor track moves through nested tracks (no longer used). */
public enum CursorNavigationMode {
}
