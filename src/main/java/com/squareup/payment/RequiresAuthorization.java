package com.squareup.payment;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;
import com.squareup.protos.common.Money;
import com.squareup.queue.CancelTask;
import com.squareup.queue.CaptureTask;

/**
 * A payment whose card must be authorized before it is captured: the background captor captures
 * or cancels it by its bill, and auto capture times it by its client id.
 */
public interface RequiresAuthorization {
  boolean hasRequestedAuthorization();

  /** Sends the authorization request for the payment's tenders. */
  void authorize();

  /** Whether the authorized payment may be captured when the auto capture timer fires. */
  boolean canAutoCapture();

  /** Starts the auto capture timer again, after activity on the payment. */
  void restartAutoCaptureTimer();

  /**
   * Cancels the authorization for the given reason.
   */
  void cancel(CancelBillType reason);

  CaptureTask createCaptureTask(boolean quickCapture);

  CancelTask createCancelTask(CancelBillType reason);

  IdPair getBillId();

  Money getTotal();

  String getUniqueClientId();

  /**
   * Whether the payment may be captured at once, without waiting for the slow capture timer.
   */
  boolean canQuickCapture();
}
