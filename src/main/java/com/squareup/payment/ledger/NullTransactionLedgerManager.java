/*
 * A ledger manager that records nothing. Every logging and maintenance call does nothing, and
 * every upload call returns a Single that fails with an UnsupportedOperationException naming the
 * operation. Nothing is thrown synchronously, so callers see the failure only through the Single.
 */
package com.squareup.payment.ledger;

import com.squareup.payment.ledger.TransactionLedgerManager.DiagnosticsResponse;
import com.squareup.payment.offline.BillInFlight;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CancelBillResponse;
import com.squareup.protos.client.bills.CaptureTendersRequest;
import com.squareup.protos.client.bills.CaptureTendersResponse;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.CompleteBillResponse;
import com.squareup.protos.client.bills.IssueRefundsRequest;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.protos.client.bills.RemoveTendersRequest;
import com.squareup.protos.client.bills.RemoveTendersResponse;
import com.squareup.queue.Cancel;
import com.squareup.queue.Capture;

import io.reactivex.Single;

import java.io.File;

/**
 * Has no fields, so its methods depend only on their arguments.
 */
class NullTransactionLedgerManager implements MaybeTransactionLedgerManager {
  @Override public void expireOldPayments() {
    /* nop */
  }

  @Override public void clearLedger() {
    /* nop */
  }

  @Override public void close() {
    /* nop */
  }

  /**
   * Sends no email and reports nothing back, just as a send that found no mail app would.
   */
  @Override public void emailLedger(String token) {
    /* nop */
  }

  /**
   * The error is delivered only when the returned Single is subscribed, not when this method is
   * called.
   */
  @Override public Single<DiagnosticsResponse> uploadLedger() {
    return Single.error(supportedOperation("uploadLedger"));
  }

  @Override public Single<DiagnosticsResponse> uploadLedgerWithDiagnosticsData(
      String zippedDiagnosticsData, File zippedEncryptedDiagnosticsData) {
    return Single.error(supportedOperation("uploadLedgerWithDiagnosticsData"));
  }

  /**
   * The time range is ignored. The error message names the operation as "uploadLedger between
   * dates".
   */
  @Override public Single<DiagnosticsResponse> uploadLedger(long beginTimeMs, long endTimeMs) {
    return Single.error(supportedOperation("uploadLedger between dates"));
  }

  /**
   * Only builds the exception and never throws it, since each upload method wraps it in
   * Single.error. For example, uploadLedger yields the message "No implementation for
   * uploadLedger".
   */
  private Throwable supportedOperation(String operationName) {
    return new UnsupportedOperationException("No implementation for " + operationName);
  }

  /**
   * This and every log method below discards its arguments without touching them, so null
   * arguments are accepted.
   */
  @Override public void logShowScreen(String screenName) { /* nop */ }

  @Override public void logStoreAndForwardPaymentEnqueued(final StoredPayment paymentInFlight) {
    /* nop */
  }

  @Override public void logStoreAndForwardPaymentProcessed(final StoredPayment paymentInFlight) {
    /* nop */
  }

  @Override
  public void logStoreAndForwardBillFailed(BillInFlight billInFlight, String failedDescription) {
    /* nop */
  }

  @Override
  public void logStoreAndForwardBillReady(final BillInFlight billInFlight, boolean authsRecorded) {
    /* nop */
  }

  @Override public void logStoreAndForwardTaskStatus(String status) { /* nop */ }

  @Override public void logVoidDanglingAuthorization(String authId, String cause) { /* nop */ }

  @Override public void logCaptureEnqueued(Capture capture) { /* nop */ }

  @Override public void logCaptureProcessed(Capture capture) { /* nop */ }

  @Override public void logCaptureFailed(Capture capture, String failedDescription) { /* nop */ }

  @Override public void logCancelEnqueued(Cancel cancel) { /* nop */ }

  @Override public void logAddTenderBeforeAuth(BaseTender baseTender) { /* nop */ }

  @Override public void logAddTendersRequest(AddTendersRequest request) { /* nop */ }

  @Override public void logAddTendersResponse(AddTendersResponse response) { /* nop */ }

  @Override public void logCompleteBillEnqueued(CompleteBillRequest request) { /* nop */ }

  @Override public void logCompleteBillResponse(CompleteBillResponse response) { /* nop */ }

  @Override public void logCaptureTenderRequest(CaptureTendersRequest request) { /* nop */ }

  @Override public void logCaptureTenderResponse(CaptureTendersResponse response) { /* nop */ }

  @Override public void logCancelBillEnqueued(CancelBillRequest request) { /* nop */ }

  @Override public void logCancelBillResponse(CancelBillResponse response) { /* nop */ }

  @Override public void logIssueRefundsRequest(IssueRefundsRequest request) { /* nop */ }

  @Override public void logIssueRefundsResponse(IssueRefundsResponse response) { /* nop */ }

  @Override public void logRemoveTendersRequest(RemoveTendersRequest request) { /* nop */ }

  @Override public void logRemoveTendersResponse(RemoveTendersResponse response) { /* nop */ }
}
