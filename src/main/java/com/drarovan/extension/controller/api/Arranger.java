package com.drarovan.extension.controller.api;

/** The arranger panel. */
public interface Arranger {
}
