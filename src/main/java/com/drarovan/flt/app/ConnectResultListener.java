/*
 * Handles a connection response. Only when the status equals the OK ordinal does it copy the
 * result's value and details into the owning ConnectionTask. It then releases the shared semaphore
 * so that a thread waiting on it can go on.
 */
package com.drarovan.flt.app;

import java.util.concurrent.Semaphore;

import unnamed.ChangeListener;
import unnamed.ConnectResult;
import unnamed.Response;
import unnamed.ResponseStatus;

class ConnectResultListener implements ChangeListener {
    final ConnectionTask owner;
    final ConnectResult result;
    final Semaphore completion;

    ConnectResultListener(ConnectionTask owner, ConnectResult result, Semaphore completion) {
      this.owner = owner;
      this.result = result;
      this.completion = completion;
    }

    public void onResult(Response response) {
      if (response.getStatus() == ResponseStatus.OK.ordinal()) {
        owner.value = result.getValue();
        owner.details = result.getDetails();
      }

      // Released on any status, so a waiter resumes even after a failed connect; the owner's
      // fields then keep their earlier values.
      completion.release();
    }

    @Override
    public void eventOccurred(Object event) {
      onResult((Response) event);
    }
  }
