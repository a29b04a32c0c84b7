/*
 * Builds LoyaltyPresenter objects from 25 injected providers covering settings, analytics,
 * formatting, scheduling, images and a queue. The constructor and create() only store the
 * providers. get() pulls one value from each provider in a fixed order and passes them to
 * newInstance, which calls the LoyaltyPresenter constructor, so every get() yields a new
 * presenter. newInstance also serves callers that already hold all 25 values and need no
 * providers.
 */
package com.squareup.ui.buyer.loyalty;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.loyalty.LoyaltyAnalytics;
import com.squareup.loyalty.LoyaltyRulesFormatter;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.MissedLoyaltyEnqueuer;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Picasso;

public final class LoyaltyPresenter_Factory implements Factory<LoyaltyPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved when the factory is
   * built; whether two presenters share a dependency depends on how that provider is bound.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  /**
   * Supplies AccountStatusSettings, which newInstance receives as its settings argument.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  /**
   * Supplies the CheckoutInformationEventLogger, resolved alongside loyaltyAnalyticsProvider and
   * analyticsProvider in the same get() call.
   */
  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  /**
   * Supplies the LoyaltyServiceHelper that reaches the presenter as its loyalty argument.
   */
  private final Provider<LoyaltyServiceHelper> loyaltyProvider;

  /**
   * Supplies a PhoneNumberHelper, passed on as phoneNumbers.
   */
  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  private final Provider<Res> resProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  /**
   * Supplies the Transaction; InvoicePaidScreenDataFactory_Factory also takes a Transaction
   * provider, and whether both get one shared object depends on the binding.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TopScreenChecker> topScreenCheckerProvider;

  /**
   * A bare Scheduler with no qualifier in this code, so the binding behind this provider alone
   * decides which scheduler the presenter receives as mainScheduler.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  /**
   * The Locale is resolved on each get(), so a presenter built later receives whatever Locale the
   * provider returns at that moment.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  /**
   * Supplies an OfflineModeMonitor, which newInstance names offlineModeMonitor.
   */
  private final Provider<OfflineModeMonitor> offlineModeProvider;

  /**
   * Supplies the CuratedImage handed to the presenter together with the Picasso instance below.
   */
  private final Provider<CuratedImage> curatedImageProvider;

  /**
   * The type is the Picasso class from the shadow package, so the binding must provide exactly
   * that class; a Picasso from any other package is a different type.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Supplies a PointsTermsFormatter, passed as pointsFormatter.
   */
  private final Provider<PointsTermsFormatter> pointsFormatterProvider;

  private final Provider<LoyaltyRulesFormatter> loyaltyRulesFormatterProvider;

  /**
   * The last provider; its position here, in the constructor, in get() and in newInstance must
   * stay aligned with the presenter's final constructor parameter.
   */
  private final Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider;

  /**
   * Only stores the providers, without null checks and without calling get(), so building the
   * factory is cheap and cannot fail on a dependency.
   */
  public LoyaltyPresenter_Factory(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Transaction> transactionProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<Locale> localeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<Picasso> picassoProvider,
      Provider<PointsTermsFormatter> pointsFormatterProvider,
      Provider<LoyaltyRulesFormatter> loyaltyRulesFormatterProvider,
      Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.settingsProvider = settingsProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.resProvider = resProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.transactionProvider = transactionProvider;
    this.topScreenCheckerProvider = topScreenCheckerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.localeProvider = localeProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.curatedImageProvider = curatedImageProvider;
    this.picassoProvider = picassoProvider;
    this.pointsFormatterProvider = pointsFormatterProvider;
    this.loyaltyRulesFormatterProvider = loyaltyRulesFormatterProvider;
    this.missedLoyaltyEnqueuerProvider = missedLoyaltyEnqueuerProvider;
  }

  /**
   * Java evaluates these arguments left to right, so the providers are queried in field order; if
   * any one throws, the rest are skipped and no presenter is created. Nothing is cached here, so
   * each call returns a new LoyaltyPresenter.
   */
  @Override
  public LoyaltyPresenter get() {
    return newInstance(
        buyerScopeRunnerProvider.get(),
        settingsProvider.get(),
        checkoutInformationEventLoggerProvider.get(),
        loyaltyProvider.get(),
        phoneNumbersProvider.get(),
        resProvider.get(),
        loyaltyAnalyticsProvider.get(),
        analyticsProvider.get(),
        clockProvider.get(),
        customerManagementSettingsProvider.get(),
        featuresProvider.get(),
        retrofitQueueProvider.get(),
        employeeManagementProvider.get(),
        transactionProvider.get(),
        topScreenCheckerProvider.get(),
        mainSchedulerProvider.get(),
        threadEnforcerProvider.get(),
        localeProvider.get(),
        loyaltySettingsProvider.get(),
        offlineModeProvider.get(),
        curatedImageProvider.get(),
        picassoProvider.get(),
        pointsFormatterProvider.get(),
        loyaltyRulesFormatterProvider.get(),
        missedLoyaltyEnqueuerProvider.get());
  }

  /**
   * Equivalent to the public constructor: wraps the same 25 providers in a new factory.
   */
  public static LoyaltyPresenter_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Transaction> transactionProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<Locale> localeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<Picasso> picassoProvider,
      Provider<PointsTermsFormatter> pointsFormatterProvider,
      Provider<LoyaltyRulesFormatter> loyaltyRulesFormatterProvider,
      Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider) {
    return new LoyaltyPresenter_Factory(buyerScopeRunnerProvider, settingsProvider, checkoutInformationEventLoggerProvider, loyaltyProvider, phoneNumbersProvider, resProvider, loyaltyAnalyticsProvider, analyticsProvider, clockProvider, customerManagementSettingsProvider, featuresProvider, retrofitQueueProvider, employeeManagementProvider, transactionProvider, topScreenCheckerProvider, mainSchedulerProvider, threadEnforcerProvider, localeProvider, loyaltySettingsProvider, offlineModeProvider, curatedImageProvider, picassoProvider, pointsFormatterProvider, loyaltyRulesFormatterProvider, missedLoyaltyEnqueuerProvider);
  }

  /**
   * Arguments are positional and must line up with the LoyaltyPresenter constructor; since all 25
   * parameter types are distinct, swapping two of them is a compile error instead of a silent
   * misbinding.
   */
  public static LoyaltyPresenter newInstance(
      BuyerScopeRunner buyerScopeRunner,
      AccountStatusSettings settings,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      LoyaltyServiceHelper loyalty,
      PhoneNumberHelper phoneNumbers,
      Res res,
      LoyaltyAnalytics loyaltyAnalytics,
      Analytics analytics,
      Clock clock,
      CustomerManagementSettings customerManagementSettings,
      Features features,
      RetrofitQueue retrofitQueue,
      EmployeeManagement employeeManagement,
      Transaction transaction,
      TopScreenChecker topScreenChecker,
      Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer,
      Locale locale,
      LoyaltySettings loyaltySettings,
      OfflineModeMonitor offlineModeMonitor,
      CuratedImage curatedImage,
      Picasso picasso,
      PointsTermsFormatter pointsFormatter,
      LoyaltyRulesFormatter loyaltyRulesFormatter,
      MissedLoyaltyEnqueuer missedLoyaltyEnqueuer) {
    // Passes each argument straight through without checks, so a null value reaches the presenter
    // unchanged.
    return new LoyaltyPresenter(buyerScopeRunner, settings, checkoutInformationEventLogger, loyalty, phoneNumbers, res, loyaltyAnalytics, analytics, clock, customerManagementSettings, features, retrofitQueue, employeeManagement, transaction, topScreenChecker, mainScheduler, threadEnforcer, locale, loyaltySettings, offlineModeMonitor, curatedImage, picasso, pointsFormatter, loyaltyRulesFormatter, missedLoyaltyEnqueuer);
  }
}
