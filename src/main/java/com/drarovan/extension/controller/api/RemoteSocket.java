package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ConnectionEstablishedCallback;

/** A socket that accepts connections from remote clients. */
public interface RemoteSocket {
	void setClientConnectCallback(ConnectionEstablishedCallback callback);
	int getPort();
}
