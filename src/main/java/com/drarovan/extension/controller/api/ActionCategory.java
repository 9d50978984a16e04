package com.drarovan.extension.controller.api;

/** A category of actions. */
public interface ActionCategory {
	String getId();
	String getName();
	Action[] getActions();
}
