package com.drarovan.extension.controller.api;

/** A send of a channel to an effect track. */
public interface Send extends Parameter {
}
