/*
 * Task kept so queued entries of this type can still run; it finishes with success immediately and
 * makes no server call.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

@Deprecated
public class CancelBill implements
    LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    // Always reports a successful response, so the queue treats the task as done.
    callback.call(new SimpleResponse(true));
  }

  @Override public CancelBill secureCopyWithoutPIIForLogs() {
    return this;
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    // Do nothing. No injection for CancelBill, noop task.
  }
}
