/*
 * Builds IssueReceiptScreenRunner objects for the Dagger graph out of thirteen providers. The
 * factory receives the providers once, through the constructor or the static create method, and
 * stores them without calling any of them. Each call to get() then asks every provider for its
 * current value and passes the thirteen results, in the runner constructor's order, to
 * newInstance. newInstance is the single place that calls the runner's constructor, and it can
 * also be called directly with values that are already resolved.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrinterStations;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receipt.ReceiptAnalytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IssueReceiptScreenRunner_Factory implements Factory<IssueReceiptScreenRunner> {
  /**
   * Each provider field is final and set only in the constructor; none is read until get() runs,
   * so dependency values are resolved once per get() call rather than when the factory is built.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AbstractActivityCardPresenter.Runner> runnerProvider;

  private final Provider<ReceiptAnalytics> analyticsProvider;

  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RetrofitQueue> tasksProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

  private final Provider<Res> resProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  /**
   * Stores the providers exactly as given, with no null checks; a null provider would only show up
   * as a NullPointerException when get() calls it.
   */
  public IssueReceiptScreenRunner_Factory(Provider<Features> featuresProvider,
      Provider<AbstractActivityCardPresenter.Runner> runnerProvider,
      Provider<ReceiptAnalytics> analyticsProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<RetrofitQueue> tasksProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.featuresProvider = featuresProvider;
    this.runnerProvider = runnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.settingsProvider = settingsProvider;
    this.tasksProvider = tasksProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.orderPrintingDispatcherProvider = orderPrintingDispatcherProvider;
    this.resProvider = resProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public IssueReceiptScreenRunner get() {
    // Nothing is cached here: every call reads each provider and builds a new runner, so two get()
    // calls give two separate runner objects. Each object holds whatever the providers returned at
    // that moment.
    return newInstance(featuresProvider.get(), runnerProvider.get(), analyticsProvider.get(),
        countryCodeProvider.get(), mainSchedulerProvider.get(), threadEnforcerProvider.get(),
        settingsProvider.get(), tasksProvider.get(), printerStationsProvider.get(),
        orderPrintingDispatcherProvider.get(), resProvider.get(), phoneNumberHelperProvider.get(),
        buyerLocaleOverrideProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it wraps the same thirteen providers in a new
   * factory without calling any of them.
   */
  public static IssueReceiptScreenRunner_Factory create(Provider<Features> featuresProvider,
      Provider<AbstractActivityCardPresenter.Runner> runnerProvider,
      Provider<ReceiptAnalytics> analyticsProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<RetrofitQueue> tasksProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new IssueReceiptScreenRunner_Factory(featuresProvider, runnerProvider, analyticsProvider,
        countryCodeProvider, mainSchedulerProvider, threadEnforcerProvider, settingsProvider,
        tasksProvider, printerStationsProvider, orderPrintingDispatcherProvider, resProvider,
        phoneNumberHelperProvider, buyerLocaleOverrideProvider);
  }

  /**
   * Passes the already resolved values through unchanged, in the same order, to the runner's
   * constructor; get() uses this method so construction happens in only one place.
   */
  public static IssueReceiptScreenRunner newInstance(Features features,
      AbstractActivityCardPresenter.Runner runner, ReceiptAnalytics analytics,
      MerchantCountryCodeProvider countryCodeProvider, Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer, AccountStatusSettings settings, RetrofitQueue tasks,
      PrinterStations printerStations, OrderPrintingDispatcher orderPrintingDispatcher, Res res,
      PhoneNumberHelper phoneNumberHelper, BuyerLocaleOverride buyerLocaleOverride) {
    return new IssueReceiptScreenRunner(features, runner, analytics, countryCodeProvider,
        mainScheduler, threadEnforcer, settings, tasks, printerStations, orderPrintingDispatcher,
        res, phoneNumberHelper, buyerLocaleOverride);
  }
}
