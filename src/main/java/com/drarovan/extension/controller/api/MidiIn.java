package com.drarovan.extension.controller.api;

/** A MIDI input port of a driver. */
public interface MidiIn {
}
