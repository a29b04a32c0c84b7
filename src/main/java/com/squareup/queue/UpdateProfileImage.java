/*
 * Execution passes a successful SimpleResponse to the callback at once. The inject method is empty
 * because the task uses no dependencies.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

/**
 * Obsolete task that completes successfully without doing anything.
 */
@Deprecated
public class UpdateProfileImage implements QueueModule.LoggedInQueueModuleTask {

  private static final long serialVersionUID = 0L;

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    callback.call(new SimpleResponse(true));
  }

  @Override public void inject(QueueModule.Component component, MortarScope scope) {
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  @Override public String toString() {
    return "UpdateProfileImage{}";
  }

}
