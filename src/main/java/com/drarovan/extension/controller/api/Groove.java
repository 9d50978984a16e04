package com.drarovan.extension.controller.api;

/** The groove settings of the project. */
public interface Groove {
}
