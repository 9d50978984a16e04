package com.drarovan.extension.controller.api;

/** The master track. */
public interface MasterTrack extends Track {
}
