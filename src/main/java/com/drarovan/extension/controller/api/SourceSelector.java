package com.drarovan.extension.controller.api;

/** Selects the inputs of a track. */
public interface SourceSelector extends ObjectProxy {
}
