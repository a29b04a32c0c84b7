/*
 * Records one store-and-forward payment in either of two shapes: a legacy Capture with a
 * PaymentResult, or a CompleteBill with a BillProcessingResult. The constructor stores PII-free
 * copies of whichever payload is given and rejects any mix of the two shapes. Every public query
 * delegates to a lazily built Helper, chosen by whether a capture is present. Results are never
 * changed in place: withResult returns a new instance and leaves the old one as it was. The legacy
 * helper also accepts bills-style results by translating their status into the older PaymentStatus
 * values.
 */
package com.squareup.payment.offline;

import com.squareup.activity.BillHistoryHelper;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.store_and_forward.bills.BillProcessingResult;
import com.squareup.protos.queuebert.model.PaymentResult;
import com.squareup.protos.queuebert.model.PaymentStatus;
import com.squareup.queue.Capture;
import com.squareup.queue.PendingPayment;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.transactionhistory.pending.StoreAndForwardState;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import shadow.com.squareup.wire.Wire;
import shadow.timber.log.Timber;

/**
 * A queued store-and-forward payment. Holds a PII-free copy of either a legacy {@link Capture}
 * or a {@link CompleteBill}, together with its server processing result.
 */
public class ForwardedPayment implements PendingPayment {
  /**
   * @deprecated Unused in Bills API payments.
   */
  @Deprecated public final Capture captureForDisplay;

  /**
   * Bills payload; null for legacy payments.
   */
  public final CompleteBill completeBillForDisplay;

  /**
   * @deprecated Unused in Bills API payments.
   */
  @Deprecated public final PaymentResult paymentResult;

  /**
   * Processing result for bills payments; null whenever a capture is held.
   */
  public final BillProcessingResult billProcessingResult;

  /**
   * Because the field is transient, it is skipped by Java serialization, so it can be null on any
   * instance until getHelper rebuilds it.
   */
  private transient Helper helper;

  /**
   * The three checks below hold these rules: at most one payload, no bills result with a capture,
   * and no legacy result with a bill. If both payloads are null, no check fails and the bills
   * helper is used.
   */
  private ForwardedPayment(Capture captureForDisplay, CompleteBill completeBillForDisplay,
      PaymentResult paymentResult, BillProcessingResult billProcessingResult) {
    this.captureForDisplay =
        captureForDisplay == null ? null
            : captureForDisplay.secureCopyWithoutPIIForStoreAndForwardPayments();
    this.completeBillForDisplay =
        completeBillForDisplay != null
            ? completeBillForDisplay.secureCopyWithoutPIIForStoreAndForwardPayments() : null;

    this.paymentResult = paymentResult;
    this.billProcessingResult = billProcessingResult;

    // The checks test the copied fields, so they run after secure copying.
    if (this.captureForDisplay != null && this.completeBillForDisplay != null) {
      throw new IllegalStateException("Can't have both captureForDisplay "
          + "and completeBillForDisplay");
    }
    if (this.captureForDisplay != null && this.billProcessingResult != null) {
      throw new IllegalStateException("Can't have billProcessingResult with captureForDisplay");
    }
    if (this.completeBillForDisplay != null && this.paymentResult != null) {
      throw new IllegalStateException("Can't have paymentResult with completeBillForDisplay");
    }
  }

  /**
   * The shape is decided only by whether a capture is present; a result field alone does not
   * count.
   */
  private boolean isV1Payment() {
    return captureForDisplay != null;
  }

  /**
   * Synchronized so that concurrent first callers build a single helper, which then reads the
   * final fields of this instance.
   */
  private synchronized Helper getHelper() {
    if (helper == null) {
      if (isV1Payment()) {
        helper = new LegacyPaymentHelper(captureForDisplay, paymentResult);
      } else {
        helper = new BillsApiHelper(completeBillForDisplay, billProcessingResult);
      }
    }
    return helper;
  }

  /**
   * Creates an unprocessed payment from a PII-free copy of the capture, keyed by the given
   * unique key.
   */
  static ForwardedPayment fromStoredPaymentCapture(Capture capture, String uniqueKey) {
    // For example, the key "k" gives a PaymentResult with unique_key "k" and status UNPROCESSED,
    // so isPending is true and getUniqueKey returns "k".
    return new ForwardedPayment(capture, null,
        new PaymentResult.Builder().unique_key(uniqueKey).status(PaymentStatus.UNPROCESSED).build(),
        null);
  }

  /**
   * Starts as UNPROCESSED, keyed by the bill's id pair, so getBillId and getUniqueKey read from
   * the result rather than the bill.
   */
  static ForwardedPayment fromStoredPaymentCompleteBill(CompleteBill completeBill) {
    return new ForwardedPayment(null, completeBill, null,
        new BillProcessingResult.Builder().bill_or_payment_id(completeBill.getBillId())
            .status(BillProcessingResult.Status.UNPROCESSED)
            .build());
  }

  /**
   * Returns a new ForwardedPayment instance with the given result.
   */
  public ForwardedPayment withResult(PaymentResult paymentResult) {
    // On a bills payment this throws IllegalStateException.
    return getHelper().withResult(paymentResult);
  }

  /**
   * Returns a new ForwardedPayment instance with the given result.
   */
  public ForwardedPayment withResult(BillProcessingResult billProcessingResult) {
    // On a legacy payment the result is first translated into a PaymentResult.
    return getHelper().withResult(billProcessingResult);
  }

  public boolean isPending() {
    return getHelper().isPending();
  }

  public BillHistoryId getBillId() {
    return getHelper().getBillId();
  }

  @Override public BillHistory asBill(Res res) {
    return getHelper().asBill(res);
  }

  public String getUniqueKey() {
    return getHelper().getUniqueKey();
  }

  private interface Helper {
    boolean isPending();

    BillHistoryId getBillId();

    BillHistory asBill(Res res);

    String getUniqueKey();

    ForwardedPayment withResult(PaymentResult paymentResult);

    ForwardedPayment withResult(BillProcessingResult billProcessingResult);
  }

  private static class BillsApiHelper implements Helper {
    private final CompleteBill completeBillForDisplay;
    private final BillProcessingResult billProcessingResult;

    BillsApiHelper(CompleteBill completeBillForDisplay,
        BillProcessingResult billProcessingResult) {
      this.completeBillForDisplay = completeBillForDisplay;
      this.billProcessingResult = billProcessingResult;
    }

    /**
     * A missing result counts as pending; of the known statuses only UNPROCESSED and PROCESSING
     * do, while COMPLETED, FAILED and unknown values do not.
     */
    @Override public boolean isPending() {
      if (billProcessingResult == null) {
        return true;
      }
      return billProcessingResult.status == BillProcessingResult.Status.UNPROCESSED
          || billProcessingResult.status == BillProcessingResult.Status.PROCESSING;
    }

    /**
     * The result's id pair is preferred, and the bill's own id is used only when there is no
     * result.
     */
    @Override public BillHistoryId getBillId() {
      if (billProcessingResult != null) {
        return BillHistoryId.forBillIdPair(billProcessingResult.bill_or_payment_id);
      } else {
        return BillHistoryId.forBill(completeBillForDisplay.getBillId());
      }
    }

    @Override public BillHistory asBill(Res res) {
      // Every entry built here is marked FORWARDED, whatever its processing status.
      BillHistory.Builder builder = completeBillForDisplay.asBillBuilder(res, getBillId())
          .setStoreAndForward(StoreAndForwardState.FORWARDED);
      if (billProcessingResult != null) {
        // Wire.get replaces a null status with STATUS_UNKNOWN before the switch; COMPLETED maps to
        // SETTLED, FAILED to LOST, and any other status leaves the builder's payment state as it
        // was.
        switch (Wire.get(billProcessingResult.status,
            BillProcessingResult.Status.STATUS_UNKNOWN)) {
          case COMPLETED:
            builder.setPaymentState(Tender.State.SETTLED);
            break;

          case FAILED:
            builder.setPaymentState(Tender.State.LOST);
            break;

          default:
            break;
        }
      }

      return builder.build();
    }

    @Override public String getUniqueKey() {
      // The client id of the result's id pair serves as the unique key; it is null without a
      // result.
      return billProcessingResult != null ? billProcessingResult.bill_or_payment_id.client_id
          : null;
    }

    @Override public ForwardedPayment withResult(PaymentResult paymentResult) {
      // A legacy result cannot be attached to a bills payment.
      throw new IllegalStateException("Can't add a PaymentResult to a non-V1 payment");
    }

    // Update the state with the given BillProcessingResult and make all this payment's
    // data PII-free.
    @Override public ForwardedPayment withResult(BillProcessingResult bpr) {
      // Logs the new result; bpr must be non-null here.
      Timber.d("Bill %s now in state %s", bpr.bill_or_payment_id,
          bpr.status);
      // The bill goes back through the constructor, so the new instance holds a fresh copy and
      // this one is left unchanged.
      return new ForwardedPayment(null, completeBillForDisplay, null, bpr);
    }
  }

  private static class LegacyPaymentHelper implements Helper {
    private final Capture captureForDisplay;
    private final PaymentResult paymentResult;

    LegacyPaymentHelper(Capture captureForDisplay,
        PaymentResult paymentResult) {
      this.captureForDisplay = captureForDisplay;
      this.paymentResult = paymentResult;
    }

    /**
     * Authorized but not yet captured payments (AUTHORIZE_SUCCESS) still count as pending; only
     * capture or failure statuses end that state.
     */
    @Override public boolean isPending() {
      if (paymentResult == null) {
        return true;
      }
      PaymentStatus status = paymentResult.status;
      return (status == PaymentStatus.UNPROCESSED || status == PaymentStatus.AUTHORIZE_PENDING
          || status == PaymentStatus.AUTHORIZE_SUCCESS);
    }

    @Override public BillHistoryId getBillId() {
      // The payment_id is used only when it is non-blank; otherwise the capture's authorization id
      // identifies the bill.
      if (paymentResult != null && !Strings.isBlank(paymentResult.payment_id)) {
        return BillHistoryId.forPayment(paymentResult.payment_id);
      } else {
        return BillHistoryId.forPayment(captureForDisplay.getAuthorizationId());
      }
    }

    @Override public BillHistory asBill(Res res) {
      BillHistory.Builder builder = BillHistoryHelper.asCaptureBuilder(getBillId(),
          captureForDisplay, res, isPending())
          .setStoreAndForward(StoreAndForwardState.FORWARDED);
      if (paymentResult != null) {
        // Error title and message are copied whenever a result exists, whatever its status.
        builder.setError(paymentResult.error_title, paymentResult.error_message);
        // A null status becomes UNKNOWN_PAYMENT_STATUS; either failure maps to LOST,
        // CAPTURE_SUCCESS maps to SETTLED, and other statuses keep the builder's state.
        switch (Wire.get(paymentResult.status, PaymentStatus.UNKNOWN_PAYMENT_STATUS)) {
          case AUTHORIZE_FAILURE:
          case CAPTURE_FAILURE:
            builder.setPaymentState(Tender.State.LOST);
            break;

          case CAPTURE_SUCCESS:
            builder.setPaymentState(Tender.State.SETTLED);
            break;

          default:
            break;
        }
      }

      return builder.build();
    }

    @Override public String getUniqueKey() {
      return paymentResult != null ? paymentResult.unique_key : null;
    }

    @Override public ForwardedPayment withResult(PaymentResult result) {
      Timber.d("Payment %s now in state %s", result.unique_key, result.status.name());
      // The capture is kept and the result replaced in a new instance.
      return new ForwardedPayment(captureForDisplay, null, result, null);
    }

    // Translates the new-style BillProcessingResult messages into older style PaymentResults.
    @Override public ForwardedPayment withResult(BillProcessingResult bpr) {
      // For example, a COMPLETED bills result with client_id "c" becomes a PaymentResult with key
      // "c" and status CAPTURE_SUCCESS, which is not pending and displays as SETTLED.
      return withResult(asPaymentResult(bpr));
    }

    private PaymentResult asPaymentResult(BillProcessingResult result) {
      // Only unique_key and status are set; payment_id stays unset, so getBillId falls back to the
      // capture's authorization id.
      return new PaymentResult.Builder().unique_key(result.bill_or_payment_id.client_id)
          .status(asPaymentStatus(result.status))
          .build();
    }

    private PaymentStatus asPaymentStatus(BillProcessingResult.Status status) {
      // A null status becomes STATUS_UNKNOWN and, like UNPROCESSED, maps to UNPROCESSED;
      // PROCESSING maps to AUTHORIZE_PENDING, so it stays pending.
      switch (Wire.get(status, BillProcessingResult.Status.STATUS_UNKNOWN)) {
        case PROCESSING:
          return PaymentStatus.AUTHORIZE_PENDING;

        case COMPLETED:
          return PaymentStatus.CAPTURE_SUCCESS;

        case FAILED:
          return PaymentStatus.AUTHORIZE_FAILURE;

        case UNPROCESSED:
        default:
          return PaymentStatus.UNPROCESSED;
      }
    }
  }
}
