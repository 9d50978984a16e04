package com.drarovan.extension.controller.api;

/** The driver's preferences, kept across documents. */
public interface Preferences extends Settings {
}
