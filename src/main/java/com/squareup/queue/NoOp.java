package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

/**
 * Placeholder task put on a queue in place of a task that could not be written to it (see
 * {@link CorruptQueueHelper}): it does nothing and always reports success.
 */
public class NoOp implements RetrofitTask<Object> {

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    callback.call(new SimpleResponse(true));
  }

  @Override public void inject(Object component, MortarScope scope) {
    // Nothing to do.
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this; // Contains no PII.
  }
}
