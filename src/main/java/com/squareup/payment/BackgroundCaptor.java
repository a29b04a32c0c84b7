/*
 * Coordinates what happens to an authorized payment in the background. Captures go on the
 * pending-captures queue and cancellations on the task queue. Each path logs the enqueued task to
 * the ledger and then stops auto capture. Stopping clears the persisted dangling authorization
 * before halting the auto-capture timers, which are started and restarted per payment.
 * writeLastAuth records the payment's total and bill id, and hasRequestedAuthorization reports
 * that record until it is cleared.
 */
package com.squareup.payment;

import com.squareup.PaymentType;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.queue.CancelTask;
import com.squareup.queue.CaptureTask;
import com.squareup.queue.retrofit.RetrofitQueue;

import java.util.List;

import javax.inject.Inject;

/**
 * Enqueues captures and cancellations of authorized payments, and controls auto capture and
 * the persisted dangling authorization.
 */
class BackgroundCaptor {
  private final AutoCaptureControl autoCaptureControl;
  private final DanglingAuth danglingAuth;
  private final RetrofitQueue taskQueue;
  /**
   * Captures go here, while cancellations use taskQueue. Both are RetrofitQueue, so only the
   * constructor's argument order decides which queue is which.
   */
  private final RetrofitQueue pendingCaptures;
  private final TransactionLedgerManager transactionLedgerManager;
  private final VoidMonitor voidMonitor;

  @Inject BackgroundCaptor(AutoCaptureControl autoCaptureControl,
      RetrofitQueue pendingCaptures,
      @DanglingPayment DanglingAuth danglingAuth,
      RetrofitQueue taskQueue,
      TransactionLedgerManager transactionLedgerManager,
      VoidMonitor voidMonitor) {
    this.autoCaptureControl = autoCaptureControl;
    this.danglingAuth = danglingAuth;
    this.taskQueue = taskQueue;
    this.pendingCaptures = pendingCaptures;
    this.transactionLedgerManager = transactionLedgerManager;
    this.voidMonitor = voidMonitor;
  }

  /** Enqueue a {@link CaptureTask} for the payment, and stop auto-capture */
  void addCapture(RequiresAuthorization payment, boolean waitForDelay) {
    CaptureTask capture = payment.createCaptureTask(waitForDelay);
    pendingCaptures.add(capture);
    capture.logEnqueued(transactionLedgerManager);
    stopAutoCapture();
  }

  /** Enqueue a {@link CancelTask} for the payment, and stop auto-capture */
  void cancelAuthorization(RequiresAuthorization payment,
      CancelBillRequest.CancelBillType reason) {
    // The void monitor hears of the cancellation before the cancel task is built and queued.
    voidMonitor.onDanglingAuthVoided(payment.getBillId(), reason);
    CancelTask cancel = payment.createCancelTask(reason);

    taskQueue.add(cancel);
    cancel.logEnqueued(transactionLedgerManager);
    stopAutoCapture();
  }

  /** Whether an authorization has been requested and not yet cleared. */
  public boolean hasRequestedAuthorization() {
    return danglingAuth.hasDanglingAuth();
  }

  void writeLastAuth(RequiresAuthorization payment,
      List<DanglingAuth.CancelableTender> cancelableTenders, boolean waitForDelay) {
    // Stores the payment total's amount with the bill id, the BILL2 payment type, the cancelable
    // tenders and the delay flag. hasRequestedAuthorization reports true until stopAutoCapture
    // clears this record.
    danglingAuth.writeLastAuth(payment.getTotal().amount, payment.getBillId(),
        PaymentType.BILL2, cancelableTenders, waitForDelay);
  }

  void startAutoCaptureOnAuth(RequiresAuthorization payment) {
    autoCaptureControl.startQuickAndSlowTimers(payment);
  }

  void restartAutoCaptureOnActivity(RequiresAuthorization payment) {
    autoCaptureControl.restartQuickTimer(payment);
  }

  void onFailedAuth(RequiresAuthorization payment) {
    danglingAuth.onFailedAuth(payment.getBillId());
  }

  void stopAutoCapture() {
    // The finally block stops the auto-capture timers even when clearing the stored authorization
    // throws. Such an Exception is only logged, so callers do not see it.
    try {
      danglingAuth.clearLastAuth();
    } catch (Exception e) {
      RemoteLog.w(e, "Error clearing last authorization key.");
    } finally {
      autoCaptureControl.stop();
    }
  }
}
