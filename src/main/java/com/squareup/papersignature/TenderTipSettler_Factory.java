/*
 * Dagger factory that creates TenderTipSettler objects from providers of the batch service, the
 * status manager and the tipping calculator. get() resolves all three providers and builds a new
 * settler every time.
 */
package com.squareup.papersignature;

import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.server.papersignature.PaperSignatureBatchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderTipSettler_Factory implements Factory<TenderTipSettler> {
  private final Provider<PaperSignatureBatchService> paperSignatureServiceProvider;

  private final Provider<TenderStatusManager> tenderStatusManagerProvider;

  private final Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider;

  public TenderTipSettler_Factory(Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<TenderStatusManager> tenderStatusManagerProvider,
      Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider) {
    this.paperSignatureServiceProvider = paperSignatureServiceProvider;
    this.tenderStatusManagerProvider = tenderStatusManagerProvider;
    this.tippingCalculatorProvider = tippingCalculatorProvider;
  }

  @Override public TenderTipSettler get() {
    // Each call resolves the status manager anew, so whether settlers share one manager, and
    // through it one status cache, depends on how that provider is scoped.
    return newInstance(paperSignatureServiceProvider.get(), tenderStatusManagerProvider.get(), tippingCalculatorProvider.get());
  }

  public static TenderTipSettler_Factory create(
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<TenderStatusManager> tenderStatusManagerProvider,
      Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider) {
    // Only stores the providers, so no dependency is resolved until get() runs.
    return new TenderTipSettler_Factory(paperSignatureServiceProvider, tenderStatusManagerProvider, tippingCalculatorProvider);
  }

  public static TenderTipSettler newInstance(PaperSignatureBatchService service,
      TenderStatusManager manager, TenderHistoryTippingCalculator calculator) {
    // Builds a settler directly from a service, a manager and a calculator the caller already
    // holds.
    return new TenderTipSettler(service, manager, calculator);
  }
}
