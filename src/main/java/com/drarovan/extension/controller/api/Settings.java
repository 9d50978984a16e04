package com.drarovan.extension.controller.api;

/** The settings a driver creates. */
public interface Settings {
}
