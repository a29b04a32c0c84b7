/*
 * Queued task that asks PaymentService to email a receipt for exactly one payment or legacy bill.
 * Instances come only from Builder, or from taskToResend, which goes through Builder. The
 * constructor fixes a unique key and checks the id rule. paymentService arrives through
 * injectTask, after which receivedResponse passes every stored field to emailReceipt.
 * secureCopyWithoutPIIForLogs rebuilds the task through toBuilder with the address masked.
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

/**
 * To enqueue an email receipt, @{link EnqueueEmailReceipt}
 */
public class EmailReceipt extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  /**
   * Sets resend to true and leaves billId unset, so the constructor check passes only with a
   * non-blank paymentId, which nonBlank screens first.
   */
  public static EmailReceipt taskToResend(String paymentId, String email) {
    return new Builder().paymentId(Preconditions.nonBlank(paymentId, "paymentId")).email(email)
        .resend(true)
        .build();
  }

  public String getPaymentId() {
    return paymentId;
  }

  public String getEmail() {
    return email;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  /**
   * Transient, so it is not serialized; it stays null until injectTask has run, and
   * receivedResponse depends on that.
   */
  @Inject transient PaymentService paymentService;

  private final String paymentId;

  @Deprecated
  private final String billId;

  private final String email;
  private final boolean resend;
  private final String uniqueKey;

  private EmailReceipt(Builder builder) {
    this.paymentId = builder.paymentId;
    this.billId = builder.legacyBillId;
    this.email = builder.email;
    this.resend = builder.resend;
    // A key given to the builder, as toBuilder does, is kept, so a rebuilt copy shares the
    // original's key; otherwise a fresh UUID string is made once and then fixed.
    this.uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();
    // XOR of the two blank tests: paymentId "p1" with billId null gives false ^ true and passes;
    // both set or both blank fails.
    Preconditions.checkState(Strings.isBlank(paymentId) ^ Strings.isBlank(billId),
        "Either paymentId or billId must be set.");
  }

  private Builder toBuilder() {
    return new Builder() //
        .paymentId(paymentId) //
        .legacyBillId(billId) //
        .email(email) //
        .resend(resend) //
        .uniqueKey(uniqueKey);
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    return paymentService.emailReceipt(paymentId, billId, email, resend, uniqueKey)
        .receivedResponse();
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public String toString() {
    return "EmailReceipt{"
        + "paymentId='"
        + paymentId
        + '\''
        + ", billId='"
        + billId
        + '\''
        + ", email='"
        + email
        + '\''
        + ", resend='"
        + resend
        + '\''
        + ", uniqueKey='"
        + uniqueKey
        + '\''
        + '}';
  }

  @SuppressWarnings("deprecation")
  @Override public Object secureCopyWithoutPIIForLogs() {
    // toBuilder carries over paymentId, billId, resend and the unique key, and build reruns the
    // constructor check, which the original already passed; a null email stays null.
    return toBuilder() //
        .email(email == null ? null : "REDACTED_email") //
        .build();
  }

  public static class Builder {
    private String paymentId;
    @Deprecated private String legacyBillId;
    private String email;
    private boolean resend;
    private String uniqueKey;

    @Deprecated
    public Builder paymentIdOrLegacyBillId(String id, PaymentType paymentType) {
      // Any type other than BILL, including a null paymentType, routes the id to paymentId.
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

    @Deprecated private Builder legacyBillId(String legacyBillId) {
      this.legacyBillId = legacyBillId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    Builder resend(boolean resend) {
      this.resend = resend;
      return this;
    }

    Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public EmailReceipt build() {
      return new EmailReceipt(this);
    }
  }
}
