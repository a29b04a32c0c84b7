package com.squareup.queue;

import com.squareup.PaymentType;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.PaymentService;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Informs the server that the user does not want to receive a receipt.
 */
public class DeclineReceipt extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;
  private final String paymentId;
  @Deprecated private final String billId;
  private final String uniqueKey;
  transient @Inject PaymentService paymentService;

  public String getPaymentId() {
    return paymentId;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  private DeclineReceipt(Builder builder) {
    paymentId = builder.paymentId;
    billId = builder.legacyBillId;
    uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();

    Preconditions.checkState(Strings.isBlank(paymentId) ^ Strings.isBlank(billId),
        "Either paymentId or billId must be set.");
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return paymentService
        .declineReceipt(paymentId, billId, true, uniqueKey)
        .receivedResponse();
  }

  @Override public String toString() {
    return "DeclineReceipt{" + //
        "paymentId='" + paymentId + '\'' + //
        ", billId='" + billId + '\'' + //
        ", uniqueKey='" + uniqueKey + '\'' + //
        '}';
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this; // Contains no PII.
  }

  public static class Builder {
    private String legacyBillId;
    private String paymentId;
    private String uniqueKey;

    /**
     * Only build a {@link DeclineReceipt} task with a paymentId or a bill id, but not both.
     */
    @Deprecated public Builder paymentIdOrLegacyBillId(String id, PaymentType paymentType) {
      if (paymentType == PaymentType.BILL) {
        this.legacyBillId = id;
      } else {
        paymentId = id;
      }
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public DeclineReceipt build() {
      return new DeclineReceipt(this);
    }
  }
}
