/*
 * Dagger factory that builds EmvAuthorizingScreen.Presenter from five providers. create only
 * stores the providers. get pulls one value from each provider, in the Presenter constructor's
 * argument order, and passes them to newInstance, which calls the constructor directly.
 */
package com.squareup.ui.buyer.emv.authorizing;

import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.TenderInEdit;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.emv.EmvScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmvAuthorizingScreen_Presenter_Factory
    implements Factory<EmvAuthorizingScreen.Presenter> {
  /**
   * There is one provider per Presenter constructor argument; none is read until get is called.
   */
  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public EmvAuthorizingScreen_Presenter_Factory(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    this.emvRunnerProvider = emvRunnerProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  /**
   * Each call builds a new Presenter and calls get on every provider once. Whether the
   * dependencies are shared between Presenters depends on how each provider is scoped.
   */
  @Override
  public EmvAuthorizingScreen.Presenter get() {
    return newInstance(
        emvRunnerProvider.get(),
        nfcProcessorProvider.get(),
        tenderInEditProvider.get(),
        emvDipScreenHandlerProvider.get(),
        buyerAmountTextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without reading them.
   */
  public static EmvAuthorizingScreen_Presenter_Factory create(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    return new EmvAuthorizingScreen_Presenter_Factory(
        emvRunnerProvider,
        nfcProcessorProvider,
        tenderInEditProvider,
        emvDipScreenHandlerProvider,
        buyerAmountTextProvider);
  }

  /**
   * Builds a Presenter from dependencies the caller already holds, bypassing the providers. The
   * argument order matches the Presenter constructor.
   */
  public static EmvAuthorizingScreen.Presenter newInstance(
      EmvScope.Runner emvRunner,
      NfcProcessor nfcProcessor,
      TenderInEdit tenderInEdit,
      EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    return new EmvAuthorizingScreen.Presenter(
        emvRunner, nfcProcessor, tenderInEdit, emvDipScreenHandler, buyerAmountTextProvider);
  }
}
