/*
 * Dagger factory that builds EmvApprovedScreen.Presenter from nine providers, one for each
 * constructor argument. create wraps the providers in a factory. get pulls one value from every
 * provider on each call and passes them to newInstance, which calls the Presenter constructor
 * directly. Because the factory sits in the same package, it can reach that protected constructor.
 */
package com.squareup.ui.buyer.auth;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmvApprovedScreen_Presenter_Factory implements Factory<EmvApprovedScreen.Presenter> {
  /**
   * Each field holds the provider for the Presenter constructor argument of the matching type;
   * buyerAmountTextProvider is a Provider like the rest.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers; no value is requested until get runs.
   */
  public EmvApprovedScreen_Presenter_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider, Provider<Clock> clockProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.clockProvider = clockProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public EmvApprovedScreen.Presenter get() {
    // Every provider's get is called on each invocation, in constructor parameter order, so
    // providers that hand out new instances give each Presenter its own.
    return newInstance(buyerScopeRunnerProvider.get(), transactionProvider.get(),
        clockProvider.get(), mainThreadProvider.get(), emvDipScreenHandlerProvider.get(),
        buyerFlowStarterProvider.get(), buyerAmountTextProvider.get(),
        buyerLocaleOverrideProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static EmvApprovedScreen_Presenter_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider, Provider<Clock> clockProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider) {
    return new EmvApprovedScreen_Presenter_Factory(buyerScopeRunnerProvider, transactionProvider,
        clockProvider, mainThreadProvider, emvDipScreenHandlerProvider, buyerFlowStarterProvider,
        buyerAmountTextProvider, buyerLocaleOverrideProvider, featuresProvider);
  }

  /**
   * The argument order matches the Presenter constructor: runner, transaction, clock, main thread,
   * dip handler, flow starter, amount text, locale override and features. All nine types differ,
   * so a wrong order fails to compile rather than wiring the wrong objects.
   */
  public static EmvApprovedScreen.Presenter newInstance(BuyerScopeRunner buyerScopeRunner, Transaction transaction,
      Clock clock, MainThread mainThread, EmvDipScreenHandler emvDipScreenHandler,
      BuyerFlowStarter buyerFlowStarter, BuyerAmountTextProvider buyerAmountTextProvider,
      BuyerLocaleOverride buyerLocaleOverride, Features features) {
    return new EmvApprovedScreen.Presenter(buyerScopeRunner, transaction, clock, mainThread, emvDipScreenHandler,
        buyerFlowStarter, buyerAmountTextProvider, buyerLocaleOverride, features);
  }
}
