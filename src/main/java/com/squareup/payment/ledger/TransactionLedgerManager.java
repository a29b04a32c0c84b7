/*
 * Declares the ledger contract: one log method per payment event and a set of calls that manage
 * the ledger itself. The events cover capture and cancel queue entries, refunds, tender adds and
 * removes, bill completion and cancellation, store-and-forward progress and dangling authorization
 * voids. The management calls clear, expire, upload, email and close the ledger. Extending
 * ScreenChangeLedgerManager lets screen changes be logged through the same object. Uploads report
 * back as a Single of DiagnosticsResponse, and Factory makes one manager per user id.
 */
package com.squareup.payment.ledger;

import com.squareup.flowlegacy.ScreenChangeLedgerManager;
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
import com.squareup.util.Objects;

import io.reactivex.Single;

import java.io.File;

public interface TransactionLedgerManager extends ScreenChangeLedgerManager {
  void logCaptureEnqueued(Capture queueEntry);

  void logCaptureProcessed(Capture queueEntry);

  void logCaptureFailed(Capture queueEntry, String error);

  void logCancelEnqueued(Cancel queueEntry);

  void logIssueRefundsRequest(IssueRefundsRequest request);

  void logIssueRefundsResponse(IssueRefundsResponse response);

  void logCaptureTenderRequest(CaptureTendersRequest request);

  void logCaptureTenderResponse(CaptureTendersResponse response);

  void logCompleteBillEnqueued(CompleteBillRequest request);

  void logCompleteBillResponse(CompleteBillResponse response);

  void logCancelBillEnqueued(CancelBillRequest request);

  void logCancelBillResponse(CancelBillResponse response);

  void logAddTenderBeforeAuth(BaseTender tender);

  void logAddTendersRequest(AddTendersRequest request);

  void logAddTendersResponse(AddTendersResponse response);

  void logRemoveTendersRequest(RemoveTendersRequest request);

  void logRemoveTendersResponse(RemoveTendersResponse response);

  void logStoreAndForwardTaskStatus(String message);

  void logStoreAndForwardPaymentEnqueued(StoredPayment storedPayment);

  void logStoreAndForwardPaymentProcessed(StoredPayment storedPayment);

  void logStoreAndForwardBillReady(BillInFlight billInFlight, boolean transient1);

  void logStoreAndForwardBillFailed(BillInFlight billInFlight, String errorCode);

  void logVoidDanglingAuthorization(String billId, String authId);

  void clearLedger();

  Single<DiagnosticsResponse> uploadLedger();

  Single<DiagnosticsResponse> uploadLedger(long startTimeMillis, long endTimeMillis);

  Single<DiagnosticsResponse> uploadLedgerWithDiagnosticsData(String data, File zippedLedger);

  void emailLedger(String toEmail);

  void expireOldPayments();

  @Override void logShowScreen(String screenName);

  void close();

  /**
   * Immutable upload result: whether it succeeded, plus the response text.
   */
  final class DiagnosticsResponse {
    public final boolean success;
    public final String responseString;

    public DiagnosticsResponse(boolean success, String responseString) {
      this.success = success;
      this.responseString = responseString;
    }

    @Override public boolean equals(Object obj) {
      // The same instance is equal at once; any object not of this type, including null, is
      // unequal.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DiagnosticsResponse)) {
        return false;
      }
      DiagnosticsResponse other = (DiagnosticsResponse) obj;
      // Both fields take part in equality, and hashCode uses the same two fields, so equal
      // responses hash alike.
      return Objects.equal(success, other.success)
          && Objects.equal(responseString, other.responseString);
    }

    @Override public int hashCode() {
      return Objects.hashCode(success, responseString);
    }

    @Override public String toString() {
      // Example: new DiagnosticsResponse(true, "ok") prints as DiagnosticsResponse {success=true,
      // responseString=ok}.
      return String.format("DiagnosticsResponse {success=%s, responseString=%s}", success,
          responseString);
    }
  }

  /**
   * Makes a manager for a given user id; TransactionLedgerModule supplies the implementation, and
   * the logged-in scope calls it.
   */
  interface Factory {
    TransactionLedgerManager create(String userId);
  }
}
