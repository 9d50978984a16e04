package com.drarovan.extension.controller.api;

/** A MIDI output port of a driver. */
public interface MidiOut {
}
