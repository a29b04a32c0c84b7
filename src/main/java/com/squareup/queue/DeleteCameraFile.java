package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

/**
 * Legacy task that does nothing and always reports success.
 */
@Deprecated
public class DeleteCameraFile implements QueueModule.LoggedInQueueModuleTask {

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    callback.call(new SimpleResponse(true));
  }

  @Override public void inject(QueueModule.Component component, MortarScope scope) {
    // Nothing to do.
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this; // Contains no PII.
  }
}
