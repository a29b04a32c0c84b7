/*
 * Queued task that asks PaymentService to send a receipt to a stored email id, for exactly one
 * payment or legacy bill. It is built only through Builder. The constructor fixes a unique key and
 * requires exactly one of paymentId and billId to be non-blank. receivedResponse uses the
 * transient paymentService that injectTask fills in.
 */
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

public class EmailReceiptById extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  public String getPaymentId() {
    return paymentId;
  }

  public String getEmailId() {
    return emailId;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  /**
   * Transient, so it is not serialized and must be injected again before receivedResponse is used.
   */
  @Inject transient PaymentService paymentService;

  private final String paymentId;
  @Deprecated private final String billId;
  private final String emailId;
  private final String uniqueKey;

  private EmailReceiptById(Builder builder) {
    paymentId = builder.paymentId;
    billId = builder.legacyBillId;
    emailId = builder.emailId;
    // A key supplied to the builder wins; otherwise a random UUID string is created once and kept
    // for every later request from this task.
    uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();
    // Passes only when exactly one id is non-blank: both null gives true ^ true, which is false
    // and fails.
    Preconditions.checkState(Strings.isBlank(paymentId) ^ Strings.isBlank(billId),
        "Either paymentId or billId must be set.");
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return paymentService.emailReceiptById(paymentId, billId, emailId, uniqueKey)
        .receivedResponse();
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public String toString() {
    return "EmailReceiptById{"
        + "paymentId='"
        + paymentId
        + '\''
        + ", billId='"
        + billId
        + '\''
        + ", emailId='"
        + emailId
        + '\''
        + ", uniqueKey='"
        + uniqueKey
        + '\''
        + '}';
  }

  /**
   * Nothing is replaced: the logged copy is this same instance.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  public static class Builder {
    private String paymentId;
    @Deprecated private String legacyBillId;
    private String emailId;
    private String uniqueKey;

    @Deprecated
    public Builder paymentIdOrLegacyBillId(String id, PaymentType paymentType) {
      // A null or non-BILL paymentType puts the id in paymentId.
      if (paymentType == PaymentType.BILL) {
        this.legacyBillId = id;
      } else {
        this.paymentId = id;
      }
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    public Builder emailId(String emailId) {
      this.emailId = emailId;
      return this;
    }

    Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public EmailReceiptById build() {
      return new EmailReceiptById(this);
    }
  }
}
