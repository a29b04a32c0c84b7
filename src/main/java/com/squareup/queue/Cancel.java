/*
 * Queued task that voids a payment on the server through PaymentService, which Dagger injects
 * after the task is built or restored. It maps the bill cancel type to a void reason at
 * construction and, when run, cancels by unique key with that reason. The task is Serializable, so
 * the service field is transient and must be injected again before receivedResponse runs.
 */
package com.squareup.queue;

import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.StoreAndForwardUtils;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.PaymentService;
import com.squareup.server.payment.VoidType;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

public class Cancel
    extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements CancelTask {
  private static final long serialVersionUID = 0L;

  @Inject transient PaymentService paymentService;

  private final String authorizationId = null;
  private final String uniqueKey;
  private final VoidType reason;
  private final boolean userInitiated;

  public Cancel(String uniqueKey, CancelBillRequest.CancelBillType type) {
    this.uniqueKey = uniqueKey;
    // Conversion happens once here, so a cancel type with no mapping fails when the task is
    // created, not when it runs.
    this.reason = voidTypeFor(type);
    this.userInitiated = false;
  }

  /**
   * A null type throws NullPointerException at the switch; any enum constant not listed falls
   * through to the IllegalArgumentException.
   */
  private static VoidType voidTypeFor(CancelBillRequest.CancelBillType type) {
    switch (type) {
      case CANCEL_BILL_HUMAN_INITIATED:
        return VoidType.VOID_HUMAN_INITIATED;
      case CANCEL_BILL_OTHER:
        return VoidType.VOID_OTHER;
      case CANCEL_BILL_CLIENT_INITIATED_TIMEOUT:
        return VoidType.VOID_CLIENT_INITIATED_TIMEOUT;
      case CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION:
        return VoidType.VOID_CLIENT_INITIATED_APP_TERMINATION;
    }
    throw new IllegalArgumentException("Unexpected type " + type);
  }

  @Deprecated String getAuthorizationId() {
    return authorizationId;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  public VoidType getReason() {
    VoidType reason = this.reason;
    // Fallback when no reason is stored: userInitiated picks a human-initiated void, otherwise an
    // app-termination void.
    if (reason == null) {
      reason = userInitiated
          ? VoidType.VOID_HUMAN_INITIATED
          : VoidType.VOID_CLIENT_INITIATED_APP_TERMINATION;
    }

    return reason;
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Without a unique key, a store-and-forward client error, if StoreAndForwardUtils returns one,
    // is emitted at once and no request is sent; otherwise the cancel goes by authorization id.
    if (uniqueKey == null) {
      ReceivedResponse.Error.ClientError<SimpleResponse> clientError =
          StoreAndForwardUtils.clientErrorIfStoreAndForwardPayment(this, authorizationId);

      if (clientError != null) {
        return Single.just(clientError);
      }

      return paymentService.cancel(authorizationId).receivedResponse();
    }

    return paymentService.cancelByUniqueKey(uniqueKey, getReason()).receivedResponse();
  }

  @Override public String toString() {
    return "Cancel{"
        + "authorizationId='" + authorizationId + '\''
        + ", uniqueKey='" + uniqueKey + '\''
        + ", userInitiated=" + userInitiated
        + '}';
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public void logEnqueued(TransactionLedgerManager transactionLedgerManager) {
    transactionLedgerManager.logCancelEnqueued(this);
  }
}
