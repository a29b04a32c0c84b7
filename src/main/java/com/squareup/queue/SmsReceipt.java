/*
 * Queued task that asks PaymentService to send a receipt by SMS for a payment or a legacy bill. It
 * is built through a Builder or through taskToResend(), and the constructor requires exactly one
 * of paymentId and billId to be non-blank. A uniqueKey is generated when none is given and kept
 * through toBuilder(), so a log copy has the same key. The transient paymentService has to be
 * injected through injectTask before receivedResponse() runs.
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

public class SmsReceipt extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  public static SmsReceipt taskToResend(String paymentId, String phoneNumber) {
    // Checks paymentId before building and sets resend to true, so the constructor's check then
    // relies on legacyBillId staying unset.
    return new Builder()
        .paymentId(Preconditions.nonBlank(paymentId, "paymentId"))
        .phone(phoneNumber)
        .resend(true)
        .build();
  }

  public static class Builder {

    @Deprecated private String legacyBillId;
    private String paymentId;
    private String phone;
    private String uniqueKey;
    private boolean resend;

    /** Either `paymentId` or `legacyBillId` must be set. */
    @Deprecated public Builder paymentIdOrLegacyBillId(String paymentIdOrLegacyBillId,
        PaymentType type) {
      // Only PaymentType.BILL routes the value to legacyBillId, and every other type, including
      // null, stores it as paymentId.
      if (type == PaymentType.BILL) {
        legacyBillId = paymentIdOrLegacyBillId;
      } else {
        paymentId = paymentIdOrLegacyBillId;
      }
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    private Builder legacyBillId(String billId) {
      this.legacyBillId = billId;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Defaults to false when not called, and is passed unchanged to the service.
     */
    Builder resend(boolean resend) {
      this.resend = resend;
      return this;
    }

    Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public SmsReceipt build() {
      return new SmsReceipt(this);
    }
  }

  @Inject transient PaymentService paymentService;

  private final String paymentId;
  @Deprecated private final String billId;
  private final String phone;
  private final String uniqueKey;
  private final boolean resend;

  public String getPaymentId() {
    return paymentId;
  }

  public String getPhone() {
    return phone;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  private SmsReceipt(Builder builder) {
    paymentId = builder.paymentId;
    billId = builder.legacyBillId;
    phone = builder.phone;
    resend = builder.resend;
    // A supplied key is kept as given, so a task rebuilt through toBuilder() keeps its original
    // key instead of getting a new one.
    this.uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();
    // The exclusive-or holds only when exactly one ID is blank; for example paymentId "p1" with no
    // billId passes, while setting both fails.
    Preconditions.checkState(Strings.isBlank(paymentId) ^ Strings.isBlank(billId),
        "Either paymentId or billId must be set.");
  }

  private Builder toBuilder() {
    Builder builder = new Builder();
    builder.paymentId = paymentId;
    builder.legacyBillId = billId;
    builder.phone = phone;
    builder.resend = resend;
    // Copies every field, including uniqueKey, so a rebuilt task matches the original except for
    // what the caller changes afterwards.
    builder.uniqueKey = uniqueKey;
    return builder;
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Passes all five fields to the service in a fixed order, including the null one of the two
    // IDs.
    return paymentService.smsReceipt(paymentId, billId, phone, resend, uniqueKey)
        .receivedResponse();
  }

  @Override public String toString() {
    return "SmsReceipt{"
        + "paymentId='"
        + paymentId
        + '\''
        + ", billId='"
        + billId
        + '\''
        + ", phone='"
        + phone
        + '\''
        + ", resend='"
        + resend
        + '\''
        + ", uniqueKey='"
        + uniqueKey
        + '\''
        + '}';
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    // Rebuilding runs the constructor check again and keeps uniqueKey, replacing only a non-null
    // phone with a fixed marker.
    return toBuilder()
        .phone(phone == null ? null : "REDACTED_phone")
        .build();
  }
}
