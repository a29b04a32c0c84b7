/*
 * Charges a customer's saved instrument through the shared SellerWorkflow authorization flow.
 * onConfirmChargeCardOnFile checks that the feature is on and that an instrument and a contact are
 * present. It then routes split-tender bills to processSplitTender, which adds a tender to the
 * bill payment and completes it with TenderCompleter. Single payments go to processSingleTender,
 * which uses the base class's readiness check and authorize. Both branches log a charge-attempt
 * event and give the X2 screen runner the first chance to take over. The overrides supply the
 * instrument tender builder, the expiry check and a gift-card auth range.
 */
package com.squareup.ui.seller;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.card.ExpirationHelper;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Inject;

public class InstrumentOnFileSellerWorkflow
    extends SellerWorkflow<Cart.FeatureDetails.InstrumentDetails> {
  private final ExpirationHelper expirationHelper;
  private final CustomerManagementSettings customerSettings;
  private final PaperSignatureSettings paperSignatureSettings;
  private final Analytics analytics;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;

  @Inject InstrumentOnFileSellerWorkflow(TenderFactory tenderFactory, Transaction transaction,
      PaymentHudToaster hudToaster, StoreAndForwardAnalytics storeAndForwardAnalytics,
      AccountStatusSettings settings, OfflineModeMonitor offlineModeMonitor,
      TenderInEdit tenderInEdit, TipDeterminerFactory determinerFactory,
      ExpirationHelper expirationHelper,
      CustomerManagementSettings customerSettings,
      PaperSignatureSettings paperSignatureSettings,
      Analytics analytics,
      MaybeX2SellerScreenRunner x2ScreenRunner) {
    super(tenderFactory, transaction, hudToaster, storeAndForwardAnalytics, settings,
        offlineModeMonitor, tenderInEdit, determinerFactory);

    this.expirationHelper = expirationHelper;
    this.customerSettings = customerSettings;
    this.paperSignatureSettings = paperSignatureSettings;
    this.analytics = analytics;
    this.x2ScreenRunner = x2ScreenRunner;
  }

  /**
   * The instrument is set on the builder before the contact check, so a blank customer id throws
   * and the partly filled builder is dropped. Whitespace-only ids fail the same way null ones do.
   */
  @Override protected InstrumentTender.Builder createTender(Cart.FeatureDetails.InstrumentDetails instrument) {
    InstrumentTender.Builder tenderBuilder = tenderFactory.createInstrument();
    tenderBuilder.setInstrument(instrument);

    String contactToken = transaction.getCustomerId();
    if (Strings.isBlank(contactToken)) {
      throw new IllegalStateException("cannot create InstrumentTender without contact token.");
    }
    tenderBuilder.setContactToken(contactToken);

    return tenderBuilder;
  }

  /**
   * Only expiry is checked here, using the brand and expiry from display_details. Expired
   * instruments throw before authorization.
   */
  @Override protected void validateInstrument(Cart.FeatureDetails.InstrumentDetails instrument) {
    if (expirationHelper.isExpired(
        instrument.display_details.brand,
        instrument.display_details.expiry)) {
      throw new IllegalStateException("Attempted to authorize an expired card.");
    }
  }

  @Override protected boolean isInAuthRange(Transaction transaction,
      Cart.FeatureDetails.InstrumentDetails instrument) {
    // SQUARE_GIFT_CARD_V2 skips the base range test: any positive amount due passes unless the
    // payment is above the maximum. For example, an amount of 1 passes and an amount of 0 fails.
    if (instrument.display_details.brand == CardTender.Card.Brand.SQUARE_GIFT_CARD_V2) {
      return transaction.getAmountDue().amount > 0 && !transaction.paymentIsAboveMaximum();
    } else {
      return super.isInAuthRange(transaction, instrument);
    }
  }

  /**
   * All three preconditions run before any analytics or tender work, so a failed check leaves the
   * transaction untouched.
   */
  public TenderCompleter.CompleteTenderResult onConfirmChargeCardOnFile(
      Cart.FeatureDetails.InstrumentDetails instrument, TenderCompleter tenderCompleter) {
    Preconditions.checkState(customerSettings.isCardOnFileEnabled(),
        "Trying to charge card on file with feature disabled.");

    Cart.FeatureDetails.BuyerInfo buyerInfo = transaction.getCustomerSummary();
    Preconditions.checkState(instrument != null, "Trying to charge card on file without a selected instrument.");
    Preconditions.checkState(buyerInfo != null, "Trying to charge card on file without a contact.");

    // This id comes from the customer summary, while createTender reads
    // transaction.getCustomerId() instead.
    final String customerId = buyerInfo.customer_id;

    if (transaction.hasSplitTenderBillPayment()) {
      return processSplitTender(instrument, customerId, tenderCompleter);
    }

    return processSingleTender(instrument, customerId);
  }

  private TenderCompleter.CompleteTenderResult processSplitTender(
      Cart.FeatureDetails.InstrumentDetails instrument, String customerId,
      TenderCompleter tenderCompleter) {
    // The event's boolean is true here and false in processSingleTender, which marks this as the
    // split-tender branch.
    analytics.logEvent(
        new CardOnFileActionEvent(
            RegisterActionName.CARD_ON_FILE_CHARGE_ATTEMPT,
            customerId,
            instrument.instrument_token,
            true,
            paperSignatureSettings.isSignOnPrintedReceiptEnabled()));

    InstrumentTender.Builder builder = tenderInEdit.clearInstrumentTender();
    builder.setInstrument(instrument);

    // When the X2 runner takes over, nothing is added to the bill payment and the caller gets
    // DO_NOTHING.
    if (x2ScreenRunner.splitTenderInstrumentOnFile(builder, transaction.getCustomerSummary().customer_id)) {
      return TenderCompleter.CompleteTenderResult.DO_NOTHING;
    }

    // The added tender goes back to the bill payment to decide whether auth should run on it, and
    // that answer steers completeTenderAndAuthorize.
    BaseTender tender = transaction.requireBillPayment().addTender(builder);
    return tenderCompleter.completeTenderAndAuthorize(
        transaction.requireBillPayment().shouldCallAuthOnTender(tender));
  }

  private TenderCompleter.CompleteTenderResult processSingleTender(
      Cart.FeatureDetails.InstrumentDetails instrument, String customerId) {
    analytics.logEvent(new CardOnFileActionEvent(RegisterActionName.CARD_ON_FILE_CHARGE_ATTEMPT, customerId,
        instrument.instrument_token, false, paperSignatureSettings.isSignOnPrintedReceiptEnabled()));

    // The X2 runner gets the amount due and the auto-gratuity due. A true result ends the flow
    // here without authorizing.
    if (x2ScreenRunner.tenderInstrumentOnFile(transaction.getAmountDue(), transaction.getAutoGratuityAmountDue(), instrument,
        customerId)) {
      return TenderCompleter.CompleteTenderResult.DO_NOTHING;
    }

    // readyToAuthorize comes from the base class, so its rules decide the outcome; a false result
    // throws rather than returning a result.
    if (!readyToAuthorize(instrument)) {
      throw new IllegalStateException("Selected instrument must be ready to authorize.");
    }

    return authorize(instrument);
  }
}
