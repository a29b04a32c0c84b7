/*
 * Holds receipt printing until a receipt number exists or the wait runs out; non-local payments
 * count as ready at once. The callback form checks once, and if the number is missing it schedules
 * the callback on the logged-in executor after 3000 ms without checking again. The Observable form
 * re-checks every 250 ms on the computation scheduler for up to 12 retries, then delivers on the
 * main scheduler. Both forms hand back the receipt even when the number never appears.
 */
package com.squareup.receipt;

import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.Payment;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.thread.Computation;
import com.squareup.thread.Main;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2RetryStrategies;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReceiptValidator {
  // Retry count and interval while waiting for a local payment's receipt number.
  static final int RECEIPT_MAX_RETRIES = 12;
  /**
   * 12 retries × 250 ms = 3000 ms, the same span as RECEIPT_MAX_WAIT_MS used by the callback form.
   */
  static final long RECEIPT_RETRY_MS = 250;

  static final int SIGNATURE_MAX_RETRIES = 10;
  static final long SIGNATURE_RETRY_MS = 1000;

  static final long RECEIPT_MAX_WAIT_MS = 3000;

  private final StoppableSerialExecutor loggedInExecutor;
  private final Scheduler mainScheduler;
  private final Scheduler computationScheduler;

  @Inject public ReceiptValidator(@ForScope(LoggedInScope.class) StoppableSerialExecutor loggedInExecutor,
      @Main Scheduler mainScheduler,
      @Computation Scheduler computationScheduler) {
    this.loggedInExecutor = loggedInExecutor;
    this.mainScheduler = mainScheduler;
    this.computationScheduler = computationScheduler;
  }

  /**
   * Calls the callback with the receipt after {@link #RECEIPT_MAX_WAIT_MS} if the receipt number
   * is still missing. Will call the callback immediately if the receipt number is known
   */
  public void waitForReceiptNumber(PaymentReceipt receipt, ReceiptPayload.RenderType renderType,
      ReceiptNumberReadyCallback callback) {
    // The tender is taken before any delay, so the callback receives the tender chosen at call
    // time.
    BaseTender tenderForPrinting = PaymentReceiptPayloadFactory.getTenderForPrinting(receipt);
    if (!hasReceiptNumber(receipt)) {
      // The delayed callback fires after 3000 ms whether or not the number has arrived, since
      // nothing re-checks it.
      loggedInExecutor.executeDelayed(
          () -> callback.onReceiptNumberReady(receipt, tenderForPrinting, renderType),
          RECEIPT_MAX_WAIT_MS);
    } else {
      callback.onReceiptNumberReady(receipt, tenderForPrinting, renderType);
    }
  }

  public Observable<PaymentReceipt> waitForReceiptNumber(PaymentReceipt receipt) {
    // A missing number becomes a ReceiptNotPrintableException, so retryWhen can resubscribe and
    // re-check the same receipt. After the retries, onErrorReturn emits the receipt instead of an
    // error.
    return Observable.just(receipt)
        .flatMap(r -> hasReceiptNumber(r)
            ? Observable.just(r)
            : Observable.error(new ReceiptNotPrintableException("Receipt number is missing")))
        .retryWhen(Rx2RetryStrategies.noBackoffThenError(RECEIPT_MAX_RETRIES,
        RECEIPT_RETRY_MS, TimeUnit.MILLISECONDS, computationScheduler))
        .observeOn(mainScheduler)
        .onErrorReturn(throwable -> receipt); // if the retry fails, just return the receipt
  }

  private boolean hasReceiptNumber(PaymentReceipt receipt) {
    Payment payment = receipt.getPayment();
    // For example, a local payment with a blank receipt number is the only case that waits; a
    // non-local payment passes even with a blank number.
    return !Strings.isBlank(payment.getReceiptNumber()) || !payment.isLocalPayment();
  }

  private <T> ObservableTransformer<T, T> withSignatureRetry() {
    return observable -> observable.retryWhen(Rx2RetryStrategies.noBackoffThenError(SIGNATURE_MAX_RETRIES,
        SIGNATURE_RETRY_MS, TimeUnit.MILLISECONDS, computationScheduler))
          .doOnError(throwable -> {
            if (throwable instanceof ReceiptNotPrintableException) {
              RemoteLog.w(throwable);
            }
          }).observeOn(mainScheduler);
  }

  /**
   * Receives the receipt, the tender chosen for printing and the render type given to
   * waitForReceiptNumber.
   */
  public interface ReceiptNumberReadyCallback {
    void onReceiptNumberReady(PaymentReceipt receipt, BaseTender tender, ReceiptPayload.RenderType renderType);
  }
}
