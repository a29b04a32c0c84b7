/*
 * Builds PayCardCnpDisabledScreen.Presenter for Dagger from five providers, one per constructor
 * argument. get() asks each provider for a value at call time and passes the values to
 * newInstance, which calls the package-private constructor. create() is the static way to build
 * the factory itself. The argument order here is EmvDipScreenHandler, NfcProcessor,
 * SmartPaymentFlowStarter, CardReaderHubUtils, TenderScopeRunner, matching the constructor rather
 * than the Presenter's field order. A change to the constructor signature must be mirrored in all
 * three methods.
 */
package com.squareup.ui.tender;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.SmartPaymentFlowStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCardCnpDisabledScreen_Presenter_Factory
    implements Factory<PayCardCnpDisabledScreen.Presenter> {
  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  public PayCardCnpDisabledScreen_Presenter_Factory(
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  /**
   * Makes a new Presenter on each call from the providers' current values; any sharing between
   * views comes from the binding that wraps this factory.
   */
  @Override
  public PayCardCnpDisabledScreen.Presenter get() {
    return newInstance(
        emvDipScreenHandlerProvider.get(),
        nfcProcessorProvider.get(),
        smartPaymentFlowStarterProvider.get(),
        cardReaderHubUtilsProvider.get(),
        tenderScopeRunnerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static PayCardCnpDisabledScreen_Presenter_Factory create(
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new PayCardCnpDisabledScreen_Presenter_Factory(
        emvDipScreenHandlerProvider,
        nfcProcessorProvider,
        smartPaymentFlowStarterProvider,
        cardReaderHubUtilsProvider,
        tenderScopeRunnerProvider);
  }

  /**
   * Builds a Presenter from ready values with no providers. Being in the same package lets it
   * reach the Presenter's package-private constructor.
   */
  public static PayCardCnpDisabledScreen.Presenter newInstance(
      EmvDipScreenHandler emvDipScreenHandler,
      NfcProcessor nfcProcessor,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      CardReaderHubUtils cardReaderHubUtils,
      TenderScopeRunner tenderScopeRunner) {
    return new PayCardCnpDisabledScreen.Presenter(
        emvDipScreenHandler,
        nfcProcessor,
        smartPaymentFlowStarter,
        cardReaderHubUtils,
        tenderScopeRunner);
  }
}
