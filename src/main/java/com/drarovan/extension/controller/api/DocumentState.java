package com.drarovan.extension.controller.api;

/** The driver's settings that are stored in the document. */
public interface DocumentState extends Settings {
}
