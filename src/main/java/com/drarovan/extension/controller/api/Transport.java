package com.drarovan.extension.controller.api;

/** The transport: playback, recording and tempo. */
public interface Transport {
}
