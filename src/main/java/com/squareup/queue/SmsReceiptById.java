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
 * Receipt task to send a receipt SMS by payment ID or legacy bill ID.
 */
public class SmsReceiptById
    extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {

  /**
   * Bumping this invalidates previously persisted tasks of this class, since queued tasks are
   * stored in serialized form.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Transient so it is not serialized with the queued task; it is set again by injectTask after
   * deserialization.
   */
  @Inject transient PaymentService paymentService;

  public String getPaymentId() {
    return paymentId;
  }

  private final String paymentId;

  @Deprecated
  private final String billId;
  private final String phoneId;
  private final String uniqueKey;

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * Construct a receipt task, generating a {@code uniqueKey} if the builder has none.
   */
  private SmsReceiptById(Builder builder) {
    paymentId = builder.paymentId;
    billId = builder.legacyBillId;
    phoneId = builder.phoneId;
    // A resend must pass its previous key so the server sees the same request; otherwise every
    // task gets a fresh random key.
    uniqueKey = builder.uniqueKey != null ? builder.uniqueKey : UUID.randomUUID().toString();
    // Exactly one identifier must be non-blank: setting both or neither throws at build time.
    Preconditions.checkState(Strings.isBlank(paymentId) ^ Strings.isBlank(billId),
        "Either paymentId or billId must be set.");
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Both ids are passed, and one of them is blank by the constructor's check.
    return paymentService.smsReceiptById(paymentId, billId, phoneId, uniqueKey).receivedResponse();
  }

  @Override public String toString() {
    return "SmsReceiptById{" +
        "paymentId='" + paymentId + '\'' +
        ", billId='" + billId + '\'' +
        ", phoneId='" + phoneId + '\'' +
        ", uniqueKey='" + uniqueKey + '\'' +
        '}';
  }

  public String getPhoneId() {
    return phoneId;
  }

  public String getUniqueKey() {
    return uniqueKey;
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  public static class Builder {
    private String paymentId;
    private String phoneId;

    @Deprecated
    private String legacyBillId;
    private String uniqueKey;

    @Deprecated
    public Builder paymentIdOrLegacyBillId(String paymentIdOrLegacyBillId, PaymentType paymentType) {
      // Only BILL routes to the legacy bill id; every other payment type, including null, becomes
      // a payment id.
      if (paymentType == PaymentType.BILL) {
        this.legacyBillId = paymentIdOrLegacyBillId;
      } else {
        this.paymentId = paymentIdOrLegacyBillId;
      }
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    public Builder phoneId(String phoneId) {
      this.phoneId = phoneId;
      return this;
    }

    /**
     * Sets the unique key, you should be only setting this in an instance where
     * you are explicitly resending a previous uniqueKey.  In all other circumstances
     * you should just omit the setting of the key and let the key be automatically
     * generated.
     */
    /*package*/ Builder uniqueKey(String uniqueKey) {
      this.uniqueKey = uniqueKey;
      return this;
    }

    public SmsReceiptById build() {
      return new SmsReceiptById(this);
    }
  }
}
