package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

/**
 * Deprecated task that does no work and always reports success.
 */
@Deprecated
public class UploadPhoto implements QueueModule.LoggedInQueueModuleTask {

  /**
   * Always reports success without doing any work, so queued instances simply drain.
   */
  @Override
  public void execute(SquareCallback<SimpleResponse> callback) {
    callback.call(new SimpleResponse(true));
  }

  @Override
  public void inject(QueueModule.Component component, MortarScope mortarScope) {
    // Nothing to do.
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  /**
   * A fixed serial version keeps queued instances readable.
   */
  private static final long serialVersionUID = 0L;
}
