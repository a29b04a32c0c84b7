/*
 * Transaction task that reports success at once without any network call. It needs no injection
 * and carries no data, so its log-safe copy is the task itself.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

@Deprecated
public class SettleBill implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    // Completes the callback synchronously with a successful SimpleResponse, so the queue treats
    // the task as done.
    callback.call(new SimpleResponse(true));
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    // No-op.
  }

  /**
   * Returning this is enough because the class has no fields that could carry personal data.
   */
  @Override public SettleBill secureCopyWithoutPIIForLogs() {
    return this;
  }
}
