package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.NoArgsCallback;

/** A signal that a driver can fire and observe. */
public interface Signal {
	void addSignalObserver(NoArgsCallback callback);
	void fire();
}
