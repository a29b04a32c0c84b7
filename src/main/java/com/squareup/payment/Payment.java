package com.squareup.payment;

import com.squareup.analytics.Analytics;
import com.squareup.log.cart.TaxRuleAppliedInTransactionEvent;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyMath;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.common.Money;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import java.security.InvalidKeyException;

/**
 * Base class for payment processing.  Define abstract methods for handling a payment method (Cash,
 * Card, etc) and provide default implementations for other common actions (e.g. isComplete()).
 */
public abstract class Payment implements HoldsCustomer {
  protected static final String note = "";

  protected final Analytics analytics;
  private Coupon availableCoupon;
  private OrderSnapshot order;
  protected Money tip;

  public Payment(Order order, Analytics analytics) {
    // A payment keeps a snapshot, not the live order, so later cart edits do not change an
    // in-flight payment.
    this.order = Preconditions.nonNull(order, "order").snapshot();
    tip = null;
    this.analytics = analytics;
  }

  public OrderSnapshot getOrder() {
    return order;
  }

  /** Capture a Tip value. */
  public void setTip(Money tip, Percentage tipPercentage) {
    // The percentage is not stored; only the amount is kept.
    this.tip = tip;
  }

  /** Gets the tip Money or null if none has been set */
  public Money getTip() {
    return tip;
  }

  public Money getAutoGratuityAmount() {
    return getOrder().getAutoGratuityAmount();
  }

  public Order applyCoupon(Coupon coupon, boolean isExpired) {
    // Replaces the held snapshot; earlier snapshots returned by getOrder() keep their old totals.
    order = order.newSnapshotWithCoupon(coupon, isExpired);
    return order;
  }

  public void setAvailableCoupon(Coupon coupon) {
    availableCoupon = coupon;
  }

  public Coupon getAvailableCoupon() {
    return availableCoupon;
  }

  /** Return the amount due of this payment's order. */
  public Money getTenderAmount() {
    return getOrder().getAmountDue();
  }

  /** Amount of the tender, plus the tip, if set. */
  public Money getTotal() {
    // The tip is optional; a null tip is handled by the null-safe sum.
    return MoneyMath.sumNullSafe(getTenderAmount(), getTip());
  }

  /**
   * Returns the authorization ID from the server totaling screen can use to display to users.
   */
  public String getAuthorizationId() {
    return null;
  }

  /**
   * Returns the receipt number from the server totaling screen can use to display to users.
   */
  public String getReceiptNumber() {
    return null;
  }

  /**
   * End current tender and create the associated receipt.
   */
  abstract PaymentReceipt endCurrentTenderAndCreateReceipt();

  public abstract String getReceiptTenderName(Res res);

  /** What kind of tender is this? */
  public abstract CheckoutInformationEvent.TenderType getTenderTypeForLogging();

  public boolean shouldAutoSendReceipt() {
    return false;
  }

  public abstract boolean isLocalPayment();

  /** Whether the receipt step should be skipped for this payment. */
  public abstract boolean shouldSkipReceipt();

  //TODO: Find a name that distinguishes this from the cash app on-device payment
  //      path
  public boolean isStoreAndForward() {
    return false;
  }

  public String getUniqueClientId() {
    return getOrder().getSensitiveValues().uniqueClientId;
  }

  public String getTicketId() {
    return order.getTicketId();
  }

  public IdPair getBillId() {
    // Only the client id is set; the server id stays empty.
    return new IdPair.Builder().client_id(getUniqueClientId()).build();
  }

  public abstract boolean isCaptured();

  public boolean isComplete() {
    return isCaptured();
  }

  /**
   * True if this payment blocks entering offline mode. False by default.
   */
  public boolean blockOfflineModeEntry() {
    return false;
  }

  /**
   * True if user should not be allowed to exit offline mode. False by default.
   */
  public boolean blockOfflineModeExit() {
    return false;
  }

  /**
   * Checks that the payment is captured and logs any tax rules applied in the order.
   * Returns true.
   */
  public boolean capture(boolean autoCapture) throws InvalidKeyException {
    if (!isCaptured()) {
      // Subclasses are expected to be captured before this base check runs.
      throw new AssertionError("Default capture check failed");
    }

    // If there are any tax rules applied in the order log analytics
    TaxRuleAppliedInTransactionEvent event = getOrder().createTaxRuleAppliedInTransactionEvent();
    // The event is null when the order applied no tax rules, and then nothing is logged.
    if (event != null) {
      analytics.logEvent(event);
    }

    return true;
  }

  public abstract void enqueueAttachContactTask();
}
