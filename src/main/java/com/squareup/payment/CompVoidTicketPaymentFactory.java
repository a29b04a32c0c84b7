/*
 * Builds single-tender bill payments for orders in which every item that is not voided is comped.
 * Its constructor gives the BillPayment.Factory superclass nulls for eight dependencies, a receipt
 * factory whose methods return null and an online strategy factory built from nulls, leaving the
 * local strategy factory and the other injected parts to carry the payment. create checks the
 * single-tender flag and the comp state of the cart, then builds a PaymentConfig from the order's
 * amount due and passes it to the superclass create with the account's tip settings and a task
 * provider made from the same config.
 */
package com.squareup.payment;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.checkout.CartItem;
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Preconditions;

import java.util.List;

import javax.inject.Inject;

import shadow.com.google.gson.Gson;

/** Creates bill payments for entire-cart comps and voids. */
public class CompVoidTicketPaymentFactory extends BillPayment.Factory {

  /**
   * Both methods return null, so payments from this factory get no tender or void receipt object
   * from here.
   */
  private static final PaymentReceipt.Factory NO_RECEIPT_FACTORY =
      new PaymentReceipt.Factory() {
        @Override public PaymentReceipt createTenderReceipt(Obfuscated id,
            Obfuscated url) {
          return null;
        }

        @Override public PaymentReceipt createVoidReceipt() {
          return null;
        }
      };

  private static final BillPaymentOnlineStrategy.Factory NO_ONLINE_STRATEGY_FACTORY =
      new BillPaymentOnlineStrategy.Factory(null, null);

  private final PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory;
  private final AccountStatusSettings accountStatusSettings;

  @Inject public CompVoidTicketPaymentFactory(TransactionLedgerManager transactionLedgerManager,
      CurrencyCode currencyCode,
      AccountStatusSettings accountStatusSettings,
      ServerClock serverClock,
      Gson gson,
      AdvancedModifierLogger advancedModifierLogger,
      BillPaymentLocalStrategy.Factory localStrategyFactory,
      TenderInEdit tenderInEdit, Analytics analytics,
      BillPaymentEvents billPaymentEvents,
      VoidMonitor voidMonitor,
      PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory,
      Features features,
      ExperimentsClient experimentsClient) {
    // Positions follow BillPayment.Factory's constructor: the nulls fill the background captor,
    // both schedulers, offline mode monitor, cash drawer manager, accuracy logger, offline
    // strategy factory and skip-receipt settings slots.
    super(transactionLedgerManager, null, currencyCode, null, NO_RECEIPT_FACTORY, null,
        accountStatusSettings, serverClock, gson, null, null, null, advancedModifierLogger,
        NO_ONLINE_STRATEGY_FACTORY, null, localStrategyFactory, tenderInEdit, analytics, null,
        billPaymentEvents, voidMonitor, features, experimentsClient);
    this.paymentFlowTaskProviderFactory = paymentFlowTaskProviderFactory;
    this.accountStatusSettings = accountStatusSettings;
  }

  public BillPayment create(boolean singleTender, Order order) {
    Preconditions.checkState(singleTender, "Must be single tender.");
    List<CartItem> items = order.getNotVoidedItems();
    // The entire cart must be comped or voided.
    boolean entireCartOverridden = true;
    for (CartItem item : items) {
      // Once any item is not comped the flag stays false; for items comped, uncomped, comped it
      // goes true, false, false.
      entireCartOverridden = entireCartOverridden && item.isComped();
    }
    // An order with no non-voided items passes, since the loop then never runs and the list is
    // empty.
    Preconditions.checkState(items.isEmpty() || entireCartOverridden,
        "Entire cart must be comped or voided.");

    Money amountDue = order.getAmountDue();
    // The zero amount reuses amountDue's currency code, so both amounts in the config share one
    // currency.
    PaymentConfig paymentConfig = new PaymentConfig(null, amountDue,
        new Money((long) 0, amountDue.currency_code), amountDue, null);
    return super.create(singleTender, order, accountStatusSettings.getTipSettings(),
        paymentFlowTaskProviderFactory.create(paymentConfig), paymentConfig);
  }
}
