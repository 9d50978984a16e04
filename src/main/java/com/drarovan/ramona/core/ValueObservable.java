package com.drarovan.ramona.core;

/**
 * A value whose changes can be listened to.
 */
public interface ValueObservable {
}
