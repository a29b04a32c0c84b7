/*
 * Dagger factory that builds PinAuthorizingScreen.Presenter from four providers. create only
 * stores the providers. get reads one value from each provider, in constructor order, and hands
 * them to newInstance, which calls the Presenter constructor.
 */
package com.squareup.ui.buyer.emv.authorizing;

import com.squareup.payment.TenderInEdit;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.emv.EmvScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinAuthorizingScreen_Presenter_Factory
    implements Factory<PinAuthorizingScreen.Presenter> {
  /**
   * There is one provider per Presenter constructor argument; none is read until get is called.
   */
  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public PinAuthorizingScreen_Presenter_Factory(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    this.emvRunnerProvider = emvRunnerProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  /**
   * Each call builds a new Presenter, reading every provider once.
   */
  @Override
  public PinAuthorizingScreen.Presenter get() {
    return newInstance(
        emvRunnerProvider.get(),
        nfcProcessorProvider.get(),
        tenderInEditProvider.get(),
        buyerAmountTextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without reading them.
   */
  public static PinAuthorizingScreen_Presenter_Factory create(
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    return new PinAuthorizingScreen_Presenter_Factory(
        emvRunnerProvider, nfcProcessorProvider, tenderInEditProvider, buyerAmountTextProvider);
  }

  /**
   * Builds a Presenter from dependencies the caller already holds, bypassing the providers. The
   * argument order matches the Presenter constructor.
   */
  public static PinAuthorizingScreen.Presenter newInstance(
      EmvScope.Runner emvRunner,
      NfcProcessor nfcProcessor,
      TenderInEdit tenderInEdit,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    return new PinAuthorizingScreen.Presenter(
        emvRunner, nfcProcessor, tenderInEdit, buyerAmountTextProvider);
  }
}
