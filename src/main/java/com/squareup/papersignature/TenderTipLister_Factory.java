/*
 * Dagger factory that builds a new TenderTipLister on each get() from the batch service, the
 * status manager and a locale provider.
 */
package com.squareup.papersignature;

import com.squareup.server.papersignature.PaperSignatureBatchService;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class TenderTipLister_Factory implements Factory<TenderTipLister> {
  private final Provider<PaperSignatureBatchService> paperSignatureServiceProvider;

  private final Provider<TenderStatusManager> tenderStatusManagerProvider;

  private final Provider<Locale> localeProvider;

  public TenderTipLister_Factory(Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<TenderStatusManager> tenderStatusManagerProvider,
      Provider<Locale> localeProvider) {
    this.paperSignatureServiceProvider = paperSignatureServiceProvider;
    this.tenderStatusManagerProvider = tenderStatusManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override public TenderTipLister get() {
    // The service and manager are resolved here, but the locale provider itself is passed on, so
    // the lister reads the locale later, each time it converts a legacy tender.
    return newInstance(paperSignatureServiceProvider.get(), tenderStatusManagerProvider.get(), localeProvider);
  }

  public static TenderTipLister_Factory create(
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<TenderStatusManager> tenderStatusManagerProvider,
      Provider<Locale> localeProvider) {
    // Only stores the providers; none is called until get().
    return new TenderTipLister_Factory(paperSignatureServiceProvider, tenderStatusManagerProvider, localeProvider);
  }

  public static TenderTipLister newInstance(PaperSignatureBatchService service,
      TenderStatusManager manager, Provider<Locale> provider) {
    // Builds a lister from a service, a manager and a locale provider the caller already holds.
    return new TenderTipLister(service, manager, provider);
  }
}
