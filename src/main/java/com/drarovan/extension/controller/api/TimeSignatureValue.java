package com.drarovan.extension.controller.api;

/** A time signature value. */
public interface TimeSignatureValue extends Value {
}
