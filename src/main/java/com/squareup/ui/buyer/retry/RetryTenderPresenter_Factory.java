/*
 * Builds RetryTenderPresenter for Dagger from ten providers, one per constructor argument. get()
 * asks every provider for a value on each call and passes the values to newInstance in the
 * constructor's parameter order, while create is a static shorthand for the constructor. Each call
 * to get() makes a new presenter, so any sharing of presenters comes from how the component scopes
 * this binding, not from the factory.
 */
package com.squareup.ui.buyer.retry;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryTenderPresenter_Factory implements Factory<RetryTenderPresenter> {
  /**
   * Each field holds the provider for the constructor parameter of the matching name; they are
   * stored as given and not read until get().
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<StoreAndForwardAnalytics> analyticsProvider;

  private final Provider<StoreAndForwardKeys> storeAndForwardKeysProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  /**
   * The strategy arrives through its interface type, so the RetryTenderStrategy implementation the
   * presenter gets is decided by the binding behind this provider.
   */
  private final Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider;

  /**
   * All ten provider types are distinct, so passing them in the wrong order fails to compile
   * rather than miswiring the presenter.
   */
  public RetryTenderPresenter_Factory(Provider<Transaction> transactionProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<StoreAndForwardKeys> storeAndForwardKeysProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider) {
    this.transactionProvider = transactionProvider;
    this.settingsProvider = settingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeAndForwardKeysProvider = storeAndForwardKeysProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public RetryTenderPresenter get() {
    // The presenter reads transaction.asBillPayment() in its constructor, so the bill payment it
    // keeps is whatever the Transaction from this provider holds at this moment.
    return newInstance(transactionProvider.get(), settingsProvider.get(),
        offlineModeMonitorProvider.get(), analyticsProvider.get(), storeAndForwardKeysProvider.get(),
        giftCardsProvider.get(), buyerScopeRunnerProvider.get(), emvDipScreenHandlerProvider.get(),
        buyerAmountTextProvider.get(), strategyProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it does no work beyond wrapping the ten
   * providers.
   */
  public static RetryTenderPresenter_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<StoreAndForwardKeys> storeAndForwardKeysProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider) {
    return new RetryTenderPresenter_Factory(transactionProvider, settingsProvider,
        offlineModeMonitorProvider, analyticsProvider, storeAndForwardKeysProvider, giftCardsProvider,
        buyerScopeRunnerProvider, emvDipScreenHandlerProvider, buyerAmountTextProvider,
        strategyProvider);
  }

  /**
   * Builds a presenter directly from ready values rather than providers; get() delegates here, so
   * both paths share one constructor call.
   */
  public static RetryTenderPresenter newInstance(Transaction transaction,
      AccountStatusSettings settings, OfflineModeMonitor offlineModeMonitor,
      StoreAndForwardAnalytics analytics, StoreAndForwardKeys storeAndForwardKeys,
      GiftCards giftCards, BuyerScopeRunner buyerScopeRunner,
      EmvDipScreenHandler emvDipScreenHandler, BuyerAmountTextProvider buyerAmountTextProvider,
      RetryTenderPresenter.RetryTenderStrategy strategy) {
    return new RetryTenderPresenter(transaction, settings, offlineModeMonitor, analytics,
        storeAndForwardKeys, giftCards, buyerScopeRunner, emvDipScreenHandler,
        buyerAmountTextProvider, strategy);
  }
}
