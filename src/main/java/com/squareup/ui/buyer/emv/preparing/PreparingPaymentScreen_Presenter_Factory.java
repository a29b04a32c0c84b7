/*
 * Builds PreparingPaymentScreen.Presenter instances from five providers. create and the
 * constructor store the providers, and each get call pulls a fresh value from every provider
 * before passing them, in constructor order, to newInstance.
 */
package com.squareup.ui.buyer.emv.preparing;

import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.emv.CardholderNameProcessor.NameFetchInfo;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.buyer.emv.EmvScope.Runner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparingPaymentScreen_Presenter_Factory 
implements Factory<PreparingPaymentScreen.Presenter> 
{

  /**
   * Only wraps the five providers; no provider is asked for a value until get is called.
   */
  public static PreparingPaymentScreen_Presenter_Factory create(Provider<NfcProcessor> nfcProcessorProvider,
      Provider<NameFetchInfo> nameFetchInfoProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider, Provider<Runner> emvRunnerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) 
      {
    return new PreparingPaymentScreen_Presenter_Factory(nfcProcessorProvider, nameFetchInfoProvider,
        emvPaymentStarterProvider, emvRunnerProvider, buyerAmountTextProvider);
      }

  /**
   * Passes the arguments straight to the Presenter constructor in the same order, so this is also
   * the way to build a presenter without providers.
   */
  public static PreparingPaymentScreen.Presenter newInstance(NfcProcessor nfcProcessor,
      NameFetchInfo nameFetchInfo, EmvPaymentStarter emvPaymentStarter, Runner emvRunner,
      BuyerAmountTextProvider buyerAmountTextProvider) 
      {
    return new PreparingPaymentScreen.Presenter(nfcProcessor, nameFetchInfo, emvPaymentStarter, emvRunner,
        buyerAmountTextProvider);
      }

  /**
   * Each provider is read on every get call, so any sharing of dependencies between presenters
   * comes from the providers' own bindings.
   */
  private final Provider<NfcProcessor> nfcProcessorProvider;
  private final Provider<NameFetchInfo> nameFetchInfoProvider;
  private final Provider<EmvPaymentStarter> emvPaymentStarterProvider;
  private final Provider<Runner> emvRunnerProvider;
  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public PreparingPaymentScreen_Presenter_Factory(Provider<NfcProcessor> nfcProcessorProvider,
      Provider<NameFetchInfo> nameFetchInfoProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider, Provider<Runner> emvRunnerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) 
  {
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.emvPaymentStarterProvider = emvPaymentStarterProvider;
    this.emvRunnerProvider = emvRunnerProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  public PreparingPaymentScreen.Presenter get() {
    // Each call returns a new Presenter; the providers are asked for values in the order NFC
    // processor, name-fetch info, payment starter, runner, then amount-text provider.
    return newInstance(nfcProcessorProvider.get(), nameFetchInfoProvider.get(),
        emvPaymentStarterProvider.get(), emvRunnerProvider.get(),
        buyerAmountTextProvider.get());
  }

}
