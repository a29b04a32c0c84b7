/*
 * Dagger factory for RealEmoneyTenderOptionFactory, which draws on seven dependencies: resources,
 * the tender payment result handler, the emoney workflow, the card reader hub and its utilities,
 * account status settings and features. get() resolves six of them straight away and defers the
 * result handler behind a Lazy. It then hands everything to newInstance, which calls the
 * constructor in the same order. create() builds the factory from the seven providers.
 */
package com.squareup.checkoutflow.emoney;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderPaymentResultHandler;
import com.squareup.util.Res;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyTenderOptionFactory_Factory implements Factory<RealEmoneyTenderOptionFactory> {
  private final Provider<Res> resProvider;

  /**
   * This stays a Provider rather than being resolved at construction so that get() can wrap it in
   * a Lazy. As a result, the handler is not created when the tender option factory is built.
   */
  private final Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider;

  private final Provider<EmoneyWorkflow> emoneyWorkflowProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Features> featuresProvider;

  public RealEmoneyTenderOptionFactory_Factory(Provider<Res> resProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider) {
    this.resProvider = resProvider;
    this.tenderPaymentResultHandlerProvider = tenderPaymentResultHandlerProvider;
    this.emoneyWorkflowProvider = emoneyWorkflowProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealEmoneyTenderOptionFactory get() {
    // Each get() builds a new RealEmoneyTenderOptionFactory with its own Lazy. DoubleCheck.lazy
    // calls the handler provider only on the first Lazy.get() and caches that result for later
    // calls.
    return newInstance(resProvider.get(), DoubleCheck.lazy(tenderPaymentResultHandlerProvider), emoneyWorkflowProvider.get(), cardReaderHubProvider.get(), cardReaderHubUtilsProvider.get(), accountStatusSettingsProvider.get(), featuresProvider.get());
  }

  public static RealEmoneyTenderOptionFactory_Factory create(Provider<Res> resProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider) {
    return new RealEmoneyTenderOptionFactory_Factory(resProvider, tenderPaymentResultHandlerProvider, emoneyWorkflowProvider, cardReaderHubProvider, cardReaderHubUtilsProvider, accountStatusSettingsProvider, featuresProvider);
  }

  /**
   * Callers that bypass the providers must pass the handler as a Lazy. Passing DoubleCheck.lazy of
   * a provider keeps the same deferred, cached behaviour that get() gives.
   */
  public static RealEmoneyTenderOptionFactory newInstance(Res res,
      Lazy<TenderPaymentResultHandler> tenderPaymentResultHandler,
      EmoneyWorkflow emoneyWorkflow, CardReaderHub cardReaderHub,
      CardReaderHubUtils cardReaderHubUtils, AccountStatusSettings accountStatusSettings,
      Features features) {
    return new RealEmoneyTenderOptionFactory(res, tenderPaymentResultHandler, emoneyWorkflow, cardReaderHub, cardReaderHubUtils, accountStatusSettings, features);
  }
}
