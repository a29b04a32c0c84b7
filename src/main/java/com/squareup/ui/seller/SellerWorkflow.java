/*
 * Decides whether a payment instrument of type T can be authorized and tells the caller which
 * screen or flow comes next. readyToAuthorize only answers yes or no. authorize validates the
 * instrument, stops with a warning result when offline store-and-forward limits are exceeded, and
 * otherwise builds a tender for the remaining amount due, settles how the tip is handled and adds
 * the tender to the bill payment. Subclasses supply validateInstrument and createTender, and may
 * override the hooks for the offline limit, pre-auth work, the range check, the out-of-range toast
 * and offline support. Both the transaction and tenderInEdit are shared state that authorize
 * changes.
 */
package com.squareup.ui.seller;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.payment.BillPayment;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.MagStripeTenderBuilder;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.util.Preconditions;

import static com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.DO_NOTHING;
import static com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN;
import static com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_BUYER_FLOW;
import static com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_BUYER_FLOW_AND_AUTHORIZE;

/**
 * Base class handling validation and authorization of a payment instrument.
 */
abstract class SellerWorkflow<T> {

  protected final TenderFactory tenderFactory;
  protected final Transaction transaction;
  protected final PaymentHudToaster hudToaster;
  private final StoreAndForwardAnalytics analytics;
  protected final AccountStatusSettings settings;
  private final OfflineModeMonitor offlineModeMonitor;
  protected final TenderInEdit tenderInEdit;
  private final TipDeterminerFactory tipDeterminerFactory;

  SellerWorkflow(TenderFactory tenderFactory, Transaction transaction,
      PaymentHudToaster hudToaster, StoreAndForwardAnalytics analytics,
      AccountStatusSettings settings, OfflineModeMonitor offlineModeMonitor,
      TenderInEdit tenderInEdit, TipDeterminerFactory tipDeterminerFactory) {
    this.tenderFactory = tenderFactory;
    this.transaction = transaction;
    this.hudToaster = hudToaster;
    this.analytics = analytics;
    this.settings = settings;
    this.offlineModeMonitor = offlineModeMonitor;
    this.tenderInEdit = tenderInEdit;
    this.tipDeterminerFactory = tipDeterminerFactory;
  }

  /**
   * A null or not-ready instrument returns false before the range check, so isInAuthRange never
   * receives null from this path.
   */
  public boolean readyToAuthorize(T instrument) {
    if (instrument == null || !isInstrumentReadyToAuthorize(instrument)) {
      return false;
    }
    return isInAuthRange(transaction, instrument);
  }

  /**
   * Steps run in a fixed order: non-null check, subclass validation, offline limit, the
   * onWillTryToAuth hook, then the range check. The offline limit is checked before the range, so
   * an over-limit offline payment always gets the warning screen rather than an out-of-range
   * toast.
   */
  public TenderCompleter.CompleteTenderResult authorize(T instrument) {
    Preconditions.nonNull(instrument, "instrument");
    validateInstrument(instrument);

    // A store-and-forwarded transaction may cause a payment to exceed
    // the store-and-forward limits.
    if (isOfflineLimitExceeded(instrument)) {
      // The subclass hook runs before the analytics event is logged, and no tender is created in
      // this case.
      onOfflineLimitExceeded();
      analytics.logTransactionLimitExceeded();
      return SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN;
    }

    onWillTryToAuth(instrument);
    if (isInAuthRange(transaction, instrument)) {
      // Remove any out of range messages when we're ready to authorize.
      hudToaster.cancel();

      // Reuses the transaction's existing bill payment, otherwise starts a single-tender one.
      // Either way the new tender is set to that bill payment's remaining amount due.
      final BillPayment billPayment = transaction.hasBillPayment()
          ? transaction.asBillPayment()
          : transaction.startSingleTenderBillPayment();
      BaseTender.Builder builder = createTender(instrument);
      builder.setAmount(billPayment.getRemainingAmountDue());

      // When tenderInEdit holds a smart card tender, the tip was already chosen. That tender is
      // cleared from tenderInEdit and its tip and tip percentage are copied onto a MagStripe
      // builder only; other builder types get no tip. Control then continues to addTender.
      if (tipAppliedInBuyerCheckout()) {

        final SmartCardTender smartCardTender =
            tenderInEdit.clearSmartCardTender().build();

        if (builder instanceof MagStripeTenderBuilder) {
          ((MagStripeTenderBuilder) builder).setTip(smartCardTender.getTip(), smartCardTender.getTipPercentage());
        }

      } else if (tipDeterminerFactory.createFor(builder).showPreAuthTipScreen()) {

        // We save off the unauthorized builder on the tenderInEdit.
        tenderInEdit.editTender(builder);

        // In the pre-auth tip case the builder is left unauthorized on tenderInEdit and is not
        // added to the bill payment, so no authorization is requested from here.
        return START_BUYER_FLOW;
      }

      // The tender is added first, and the object returned by addTender decides whether
      // authorization starts together with the buyer flow.
      boolean shouldAuth = billPayment.shouldCallAuthOnTender(billPayment.addTender(builder));
      if (shouldAuth) {
        return START_BUYER_FLOW_AND_AUTHORIZE;
      }
      return START_BUYER_FLOW;
    } else {
      // The payment is out of range, so the toast is shown and nothing is added to the bill
      // payment.
      toastOutOfRange(instrument);
      return DO_NOTHING;
    }
  }

  protected abstract void validateInstrument(T instrument);

  protected abstract BaseTender.Builder createTender(T instrument);

  protected void onOfflineLimitExceeded() {
  }

  protected void onWillTryToAuth(T instrument) {
  }

  protected boolean isInstrumentReadyToAuthorize(T instrument) {
    return true;
  }

  /**
   * Default rule: authorize when the payment is within range, or when the transaction says its
   * limits are ignored.
   */
  protected boolean isInAuthRange(Transaction transaction, T instrument) {
    return transaction.paymentIsWithinRange() || transaction.ingoreTransactionLimits();
  }

  protected boolean toastOutOfRange(T instrument) {
    return hudToaster.toastPaymentOutOfRange(transaction);
  }

  /**
   * All four conditions must hold. Because && short-circuits, canProcessInstrumentOffline and the
   * limit check are reached only in offline mode with store-and-forward enabled.
   */
  private boolean isOfflineLimitExceeded(T instrument) {
    return offlineModeMonitor.isInOfflineMode()
        && settings.getStoreAndForwardSettings().isStoreAndForwardEnabled()
        && canProcessInstrumentOffline(instrument)
        && transaction.isOfflineTransactionLimitExceeded();
  }

  /**
   * A smart card tender already held by tenderInEdit is taken to mean the tip was set during buyer
   * checkout.
   */
  private boolean tipAppliedInBuyerCheckout() {
    return tenderInEdit.isSmartCardTender();
  }

  /**
   * Determines whether the current instrument type supports being processed offline.
   */
  protected boolean canProcessInstrumentOffline(T instrument) {
    return true;
  }
}
