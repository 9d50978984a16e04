package com.drarovan.extension.controller.api;

/** A bank of the drum pads of a device. */
public interface DrumPadBank extends ChannelBank {
}
