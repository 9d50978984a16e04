package com.drarovan.extension.controller.api;

/** The mixer panel. */
public interface Mixer {
}
