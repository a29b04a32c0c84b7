/*
 * Holds one payment taken offline, in one of three shapes: a Capture with a v1 Payment, a Capture
 * with a v2 Payment, or a CompleteBill with a StoreAndForwardBill. The display object supplies
 * history rows, totals and times, while the wire object supplies keys, card data and auth codes.
 * Getters choose a shape by which fields are non-null. Instances never change: paymentComplete
 * returns a flagged copy, and toEnqueuedBytes and fromEnqueuedBytes round-trip an instance through
 * the file queue. queueRequest batches many payments into one server request and converts v1
 * payments to v2.
 */
package com.squareup.payment.offline;

import com.squareup.activity.BillHistoryHelper;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.client.store_and_forward.bills.QueueRequest;
import com.squareup.protos.client.store_and_forward.bills.StoreAndForwardBill;
import com.squareup.protos.common.Money;
import com.squareup.protos.queuebert.model.Payment;
import com.squareup.queue.Capture;
import com.squareup.queue.CaptureTask;
import com.squareup.queue.PendingPayment;
import com.squareup.queue.StoreAndForwardQueueFactory;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.transactionhistory.pending.StoreAndForwardState;
import com.squareup.util.Res;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import shadow.com.squareup.tape.FileObjectQueue;

/**
 * A payment stored while offline, to be forwarded to the server later.
 */
public class StoredPayment implements PendingPayment {
  /** Capture to be shown locally. */
  @Deprecated public final Capture captureForDisplay;

  /**
   * Set only for bill payments and null for capture-based ones. Its counterpart captureForDisplay
   * is null for bill payments.
   */
  public final CompleteBill completeBillForDisplay;

  /**
   * Payment to be sent to the server.
   */
  @Deprecated public final Payment payment;
  /**
   * Each public constructor sets only one of payment, paymentV2 and storeAndForwardBill. The
   * getters rely on that to decide the shape.
   */
  public final com.squareup.protos.client.store_and_forward.payments.Payment paymentV2;

  /** Bill to be sent to the server. */
  public final StoreAndForwardBill storeAndForwardBill;

  /** Whether this payment has been marked as completed. */
  private final boolean paymentCompleted;

  /**
   * Both display objects are replaced by the copy that
   * secureCopyWithoutPIIForStoreAndForwardPayments returns, so only that copy is kept, shown and
   * serialized. Null display arguments stay null.
   */
  private StoredPayment(Capture captureForDisplay, CompleteBill completeBillForDisplay,
      Payment payment,
      com.squareup.protos.client.store_and_forward.payments.Payment paymentV2,
      StoreAndForwardBill storeAndForwardBill, boolean paymentCompleted) {
    this.captureForDisplay = captureForDisplay == null ? null
        : captureForDisplay.secureCopyWithoutPIIForStoreAndForwardPayments();
    this.completeBillForDisplay = completeBillForDisplay != null
        ? completeBillForDisplay.secureCopyWithoutPIIForStoreAndForwardPayments()
        : null;
    this.payment = payment;
    this.paymentV2 = paymentV2;
    this.storeAndForwardBill = storeAndForwardBill;
    this.paymentCompleted = paymentCompleted;
  }

  @Deprecated public StoredPayment(Capture captureForDisplay, Payment payment, boolean paymentCompleted) {
    this(captureForDisplay, null, payment, null, null, paymentCompleted);
  }

  public StoredPayment(Capture captureForDisplay,
      com.squareup.protos.client.store_and_forward.payments.Payment paymentV2, boolean paymentCompleted) {
    this(captureForDisplay, null, null, paymentV2, null, paymentCompleted);
  }

  public StoredPayment(CompleteBill completeBillForDisplay, StoreAndForwardBill storeAndForwardBill,
      boolean paymentCompleted) {
    this(null, completeBillForDisplay, null, null, storeAndForwardBill, paymentCompleted);
  }

  public boolean isPaymentCompleted() {
    return paymentCompleted;
  }

  @Override public BillHistory asBill(Res res) {
    // Bill payments use the bill's own builder. Every other shape goes to the capture builder.
    // Both paths tag the row as STORED.
    if (isBillPayment()) {
      return completeBillForDisplay.asBillBuilder(res)
          .setStoreAndForward(StoreAndForwardState.STORED)
          .build();
    }
    return BillHistoryHelper.asCaptureBuilder(captureForDisplay, res, true)
        .setStoreAndForward(StoreAndForwardState.STORED)
        .build();
  }

  /**
   * Creates a new copy, marked as completed.
   */
  public StoredPayment paymentComplete() {
    // Reuses all parts and only flips the flag. The display objects pass through the private
    // constructor again and are copied once more.
    return new StoredPayment(captureForDisplay, completeBillForDisplay, payment, paymentV2,
        storeAndForwardBill, /* paymentCompleted: */ true);
  }

  /** Called when this instance was forwarded to the server. */
  public ForwardedPayment forwarded() {
    // Capture-based payments are keyed by getUniqueKey. Bill payments are built from the bill
    // alone.
    if (captureForDisplay != null) {
      return ForwardedPayment.fromStoredPaymentCapture(captureForDisplay, getUniqueKey());
    }
    return ForwardedPayment.fromStoredPaymentCompleteBill(completeBillForDisplay);
  }

  public long getTime() {
    // Uses the capture's time when there is one. Bill payments have no capture and fall back to
    // the bill's time.
    return captureForDisplay != null ? captureForDisplay.getTime() : completeBillForDisplay.getTime();
  }

  public boolean isV1Payment() {
    return payment != null;
  }

  public boolean isV2Payment() {
    return paymentV2 != null;
  }

  public boolean isBillPayment() {
    return storeAndForwardBill != null;
  }

  public String getUniqueKey() {
    // Checks v1, then v2, then the bill's client id. The bill branch runs only when both payment
    // fields are null.
    if (payment != null) return payment.unique_key;
    if (paymentV2 != null) return paymentV2.unique_key;
    return storeAndForwardBill.bill_id.client_id;
  }

  public String getBletchleyKeyId() {
    //noinspection ConstantConditions
    if (payment != null) return payment.bletchley_key_id;
    //noinspection ConstantConditions
    if (paymentV2 != null) return paymentV2.bletchley_key_id;
    // Bill payments carry no bletchley key id and return null. Their keys come from the two token
    // getters below, which return null for non-bill payments.
    return null;
  }

  public String getPaymentInstrumentEncryptionKeyToken() {
    if (storeAndForwardBill != null) {
      return storeAndForwardBill.payment_instrument_encryption_key_token;
    }
    return null;
  }

  public String getBillPayloadEncryptionKeyToken() {
    if (storeAndForwardBill != null) {
      return storeAndForwardBill.bill_payload_encryption_key_token;
    }
    return null;
  }

  public Money getTotalMoney() {
    if (captureForDisplay != null) return captureForDisplay.getTotal();
    return completeBillForDisplay.getTotal();
  }

  /**
   * @return null for bill payments.
   */
  public String getCardBrand() {
    // Checked first so that the ternary below only sees capture payments, where payment or
    // paymentV2 is set.
    if (isBillPayment()) return null;
    // @CheckForNull => null can only happen if isBillPayment() == true.
    //noinspection ConstantConditions
    return payment != null ? payment.card_brand : paymentV2.card_brand;
  }

  /**
   * @return null for bill payments.
   */
  public String getCardLastFour() {
    if (isBillPayment()) return null;
    // @CheckForNull => null can only happen if isBillPayment() == true.
    //noinspection ConstantConditions
    return payment != null ? payment.card_last_four : paymentV2.card_last_four;
  }

  /**
   * Uses the same v1, v2, bill order as getUniqueKey.
   */
  public MerchantAuthCode getAuthCode() {
    //noinspection ConstantConditions
    if (payment != null) return payment.auth_code;

    //noinspection ConstantConditions
    if (paymentV2 != null) return paymentV2.auth_code;

    //noinspection ConstantConditions
    return storeAndForwardBill.auth_code;
  }

  public CaptureTask asCaptureTask() {
    // Returns whichever display object exists, capture first. Either type can be returned as a
    // CaptureTask.
    return captureForDisplay == null ? completeBillForDisplay : captureForDisplay;
  }

  public static QueueRequest queueRequest(Collection<StoredPayment> storedPayments) {
    List<com.squareup.protos.client.store_and_forward.payments.Payment> payments = new ArrayList<>();
    List<StoreAndForwardBill> storeAndForwardBills = new ArrayList<>();

    // Sorts each payment by shape: bills go to one list and v1 or v2 payments to the other, with
    // v1 converted through asV2Payment. The request therefore holds only v2 payments, and each
    // list keeps the collection's iteration order. Example: v1, bill, v2 in that order gives
    // payment [v1 as v2, v2] and bill [bill]. An empty collection gives two empty lists.
    for (StoredPayment storedPayment : storedPayments) {
      if (storedPayment.isBillPayment()) {
        storeAndForwardBills.add(storedPayment.storeAndForwardBill);
      } else {
        //noinspection ConstantConditions
        payments.add(storedPayment.payment != null ? asV2Payment(storedPayment.payment)
            : storedPayment.paymentV2);
      }
    }

    return new QueueRequest.Builder().payment(payments).bill(storeAndForwardBills).build();
  }

  /** Helper method to translate what is actually a v1 payment to a v2 payment. */
  public static com.squareup.protos.client.store_and_forward.payments.Payment asV2Payment(Payment source) {
    // Copies nine fields one to one into the v2 builder. Any other field on the v1 message is not
    // carried over.
    return new com.squareup.protos.client.store_and_forward.payments.Payment.Builder()
        .unique_key(source.unique_key)
        .bletchley_key_id(source.bletchley_key_id)
        .encrypted_payload(source.encrypted_payload)
        .client_timestamp(source.client_timestamp)
        .total_money(source.total_money)
        .card_brand(source.card_brand)
        .card_last_four(source.card_last_four)
        .merchant_token(source.merchant_token)
        .auth_code(source.auth_code)
        .build();
  }

  /**
   * Serializes this payment into byte arrays, one per non-null part, for storage in the queue.
   */
  public StoreAndForwardQueueFactory.EnqueuedPaymentBytes toEnqueuedBytes(FileObjectQueue.Converter<RetrofitTask> converter)
      throws IOException {
    // Wire objects are encoded with their proto ADAPTER and display objects with the queue's
    // converter. Absent parts stay null, which is how fromEnqueuedBytes later tells the shape
    // apart.
    byte[] paymentBytes = payment != null ? Payment.ADAPTER.encode(payment) : null;
    byte[] paymentV2Bytes =
        paymentV2 != null ? com.squareup.protos.client.store_and_forward.payments.Payment.ADAPTER.encode(
            paymentV2) : null;
    byte[] storeAndForwardBillBytes =
        storeAndForwardBill != null ? StoreAndForwardBill.ADAPTER.encode(storeAndForwardBill) : null;
    byte[] captureBytes = null;
    byte[] billBytes = null;

    if (captureForDisplay != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      converter.toStream(captureForDisplay, stream);
      captureBytes = stream.toByteArray();
    }

    if (completeBillForDisplay != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      converter.toStream(completeBillForDisplay, stream);
      billBytes = stream.toByteArray();
    }

    return new StoreAndForwardQueueFactory.EnqueuedPaymentBytes(captureBytes, billBytes, paymentBytes, paymentV2Bytes,
        storeAndForwardBillBytes, paymentCompleted);
  }

  /**
   * Inflates a StoredPayment from bytes created by {@link #toEnqueuedBytes(FileObjectQueue.Converter)}.
   */
  public static StoredPayment fromEnqueuedBytes(StoreAndForwardQueueFactory.EnqueuedPaymentBytes bytes,
                                                FileObjectQueue.Converter<RetrofitTask> converter)
      throws IOException {

    boolean paymentCompleted = bytes.paymentCompleted;

    Capture capture = null;
    CompleteBill completeBill = null;

    // Rejects byte sets that lack either a display part or a wire part, before anything is
    // decoded.
    if (bytes.captureBytes == null && bytes.completeBillBytes == null) {
      throw new IllegalArgumentException("One of captureBytes/completeBillBytes must be non-null");
    }
    if (bytes.paymentBytes == null && bytes.paymentV2Bytes == null && bytes.storeAndForwardBillBytes == null) {
      throw new IllegalArgumentException("One of paymentBytes/paymentV2Bytes/storeAndForwardBillBytes must be non-null");
    }

    if (bytes.captureBytes != null) {
      capture = (Capture) converter.from(bytes.captureBytes);
    }

    if (bytes.completeBillBytes != null) {
      completeBill = (CompleteBill) converter.from(bytes.completeBillBytes);
    }

    // The first non-null wire part in v1, v2, bill order picks the shape. The v1 and v2 paths pair
    // with the decoded capture, and the bill path pairs with completeBill.
    if (bytes.paymentBytes != null) {
      Payment payment = Payment.ADAPTER.decode(bytes.paymentBytes);
      // Goes through a public constructor, so the decoded display object is copied through the
      // PII-removing copy once more.
      return new StoredPayment(capture, payment, paymentCompleted);
    }

    if (bytes.paymentV2Bytes != null) {
      com.squareup.protos.client.store_and_forward.payments.Payment paymentV2 = com.squareup.protos.client.store_and_forward.payments.Payment.ADAPTER.decode(
          bytes.paymentV2Bytes);
      return new StoredPayment(capture, paymentV2, paymentCompleted);
    }

    // Reached only when both payment byte arrays are null. The earlier check then guarantees
    // storeAndForwardBillBytes is non-null.
    StoreAndForwardBill storeAndForwardBill = StoreAndForwardBill.ADAPTER.decode(bytes.storeAndForwardBillBytes);
    return new StoredPayment(completeBill, storeAndForwardBill, paymentCompleted);
  }
}
