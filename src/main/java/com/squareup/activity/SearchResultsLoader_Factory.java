/*
 * Supplies SearchResultsLoader instances to Dagger. Eleven providers are kept from construction,
 * and on each get they are resolved and passed, in constructor order, to newInstance, which calls
 * the package-private constructor. create wraps the providers in a new factory. newInstance lets a
 * caller build the loader from values it has already resolved.
 */
package com.squareup.activity;

import com.squareup.analytics.Analytics;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchResultsLoader_Factory implements Factory<SearchResultsLoader> {
  private final Provider<Res> resProvider;

  private final Provider<BillListServiceHelper> billListServiceProvider;

  /**
   * Yields the BillsList that the loader hands on to its base class.
   */
  private final Provider<BillsList> billsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Both scheduler providers share the Scheduler type and differ only by position.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Yields the user token string that the constructor passes to its base class.
   */
  private final Provider<String> userTokenProvider;

  private final Provider<TenderStatusCache> tenderStatusCacheProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<ActivitySearchInstrumentConverter> cardConverterProvider;

  public SearchResultsLoader_Factory(Provider<Res> resProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<BillsList> billsProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> rpcSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<String> userTokenProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<Features> featuresProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<ActivitySearchInstrumentConverter> cardConverterProvider) {
    this.resProvider = resProvider;
    this.billListServiceProvider = billListServiceProvider;
    this.billsProvider = billsProvider;
    this.analyticsProvider = analyticsProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.userTokenProvider = userTokenProvider;
    this.tenderStatusCacheProvider = tenderStatusCacheProvider;
    this.featuresProvider = featuresProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public SearchResultsLoader get() {
    // rpcSchedulerProvider must come before mainSchedulerProvider to match the constructor's
    // Rpc-then-Main order. Swapping them would still compile, because both are Scheduler. Each
    // provider is resolved again on every call.
    return newInstance(resProvider.get(), billListServiceProvider.get(), billsProvider.get(),
        analyticsProvider.get(), rpcSchedulerProvider.get(), mainSchedulerProvider.get(),
        userTokenProvider.get(), tenderStatusCacheProvider.get(), featuresProvider.get(),
        voidCompSettingsProvider.get(), cardConverterProvider.get());
  }

  /**
   * Static entry point that keeps the providers unresolved until get is called.
   */
  public static SearchResultsLoader_Factory create(Provider<Res> resProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<BillsList> billsProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> rpcSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<String> userTokenProvider,
      Provider<TenderStatusCache> tenderStatusCacheProvider, Provider<Features> featuresProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<ActivitySearchInstrumentConverter> cardConverterProvider) {
    return new SearchResultsLoader_Factory(resProvider, billListServiceProvider, billsProvider,
        analyticsProvider, rpcSchedulerProvider, mainSchedulerProvider, userTokenProvider,
        tenderStatusCacheProvider, featuresProvider, voidCompSettingsProvider,
        cardConverterProvider);
  }

  public static SearchResultsLoader newInstance(Res res,
      BillListServiceHelper billListServiceHelper, BillsList billsList, Analytics analytics,
      Scheduler rpcScheduler, Scheduler mainScheduler, String userToken,
      TenderStatusCache tenderStatusCache, Features features, VoidCompSettings voidCompSettings,
      ActivitySearchInstrumentConverter cardConverter) {
    // The arguments follow the constructor's own order, with features before voidCompSettings. The
    // constructor then reorders them for its base class.
    return new SearchResultsLoader(res, billListServiceHelper, billsList, analytics, rpcScheduler,
        mainScheduler, userToken, tenderStatusCache, features, voidCompSettings, cardConverter);
  }
}
