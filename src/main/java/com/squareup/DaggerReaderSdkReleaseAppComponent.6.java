package com.squareup;

import android.app.Application;
import android.media.AudioManager;
import android.os.HandlerThread;
import android.view.accessibility.AccessibilityManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.android.util.AndroidUtilModule_ProvideAccessibilityManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideAudioManagerFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.api.ServicesReleaseModule_ProvideBillListServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideBillRefundServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideClientInvoiceServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideGiftCardServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideInventoryServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideReportCoredumpServiceFactory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaServiceFactory;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.felica.FelicaLongTimeoutService;
import com.squareup.cardreader.felica.FelicaMediumTimeoutService;
import com.squareup.cardreader.felica.FelicaShortTimeoutService;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyGlyphTextFactory_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingViewFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingViewFactory_Factory;
import com.squareup.checkoutflow.readersdkintegration.RealReaderSdkViewFactory;
import com.squareup.checkoutflow.readersdkintegration.RealReaderSdkViewFactory_Factory;
import com.squareup.checkoutflow.receipt.ReceiptService;
import com.squareup.checkoutflow.receipt.ReceiptServiceCommonModule_ProvideReceiptServiceFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaMediumTimeoutServiceOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaShortTimeoutServiceOkHttpClientFactory;
import com.squareup.http.Server;
import com.squareup.intents.DefaultIntentAvailabilityManager;
import com.squareup.intents.DefaultIntentAvailabilityManager_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleFormatter_Factory;
import com.squareup.money.MoneyModule_ProvideRealCentsMoneyFormatterFactory;
import com.squareup.money.MoneyModule_ProvideShortMoneyFormatterFactory;
import com.squareup.money.MoneyModule_ProvideTaxPercentageFormatterFactory;
import com.squareup.onlinestore.restrictions.OnlineCheckoutItemValidator_Factory;
import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions;
import com.squareup.onlinestore.restrictions.RealOnlineStoreRestrictions;
import com.squareup.onlinestore.restrictions.RealOnlineStoreRestrictions_Factory;
import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.crm.CustomerCardManager;
import com.squareup.sdk.reader.hardware.ReaderManager;
import com.squareup.sdk.reader.internal.CurrencyCodeMemoryCache;
import com.squareup.sdk.reader2.payment.RealPaymentStatusViewRegistry_Factory;
import com.squareup.server.ReportCoredumpService;
import com.squareup.server.RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.server.address.AddressService;
import com.squareup.server.address.AddressServiceCommonModule_ProvideAddressServiceFactory;
import com.squareup.server.bills.BillListService;
import com.squareup.server.crm.CrmServicesMainModule_ProvideDialogueServiceFactory;
import com.squareup.server.crm.DialogueService;
import com.squareup.server.inventory.InventoryService;
import com.squareup.server.invoices.ClientInvoiceService;
import com.squareup.server.payment.BillRefundService;
import com.squareup.server.payment.GiftCardService;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.DeviceSettingsModule_ProvideDailyPreferenceFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.TextModule_ProvideLongDateFormatNoYearFactory;
import com.squareup.text.TextModule_ProvideLongDateFormatterFactory;
import com.squareup.text.TextModule_ProvideMediumDateFormatFactory;
import com.squareup.text.TextModule_ProvideMediumDateFormatNoYearFactory;
import com.squareup.text.TextModule_ProvideShortDateFormatFactory;
import com.squareup.text.TextModule_ProvideTimeFormatFactory;
import com.squareup.text.durationformatter.LongDurationFormatter;
import com.squareup.text.durationformatter.LongDurationFormatter_Factory;
import com.squareup.text.scrubber.PhoneNumberScrubber;
import com.squareup.text.scrubber.PhoneNumberScrubber_Factory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.time.RealCurrentTime;
import com.squareup.time.RealCurrentTimeZone;
import com.squareup.time.RealCurrentTimeZone_Factory;
import com.squareup.time.RealCurrentTime_Factory;
import com.squareup.time.TimeInfoChangedMonitor_Factory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;
import shadow.okhttp3.OkHttpClient;
import shadow.retrofit2.Retrofit;

/**
 * Holds one provider per binding and serves the Reader SDK entry points from them. Providers
 * wrapped in DoubleCheck build their value once and then return that same object from every later
 * get(). Bare factory providers call their module method or constructor again on each get().
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<OnlineStoreRestrictions> bindRealOnlineStoreRestrictionsProvider;

  private Provider<DefaultIntentAvailabilityManager> defaultIntentAvailabilityManagerProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<LongDurationFormatter> longDurationFormatterProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<PhoneNumberScrubber> phoneNumberScrubberProvider;

  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<HandlerThread> provideAudioHandlerThreadProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<ThreadEnforcer> provideAudioThreadEnforcerProvider;

  private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

  private Provider<BillListService> provideBillListServiceProvider;

  private Provider<BillRefundService> provideBillRefundServiceProvider;

  private Provider<ClientInvoiceService> provideClientInvoiceServiceProvider;

  private Provider<Preference<Long>> provideDailyPreferenceProvider;

  private Provider<DialogueService> provideDialogueServiceProvider;

  private Provider<Retrofit> provideFelicaLongTimeoutAuthenticatedRetrofitProvider;

  private Provider<ServiceCreator> provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider;

  private Provider<OkHttpClient> provideFelicaLongTimeoutServiceOkHttpClientProvider;

  private Provider<FelicaLongTimeoutService> provideFelicaLongTimeoutServiceProvider;

  private Provider<Retrofit> provideFelicaMediumTimeoutAuthenticatedRetrofitProvider;

  private Provider<ServiceCreator> provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider;

  private Provider<OkHttpClient> provideFelicaMediumTimeoutServiceOkHttpClientProvider;

  private Provider<FelicaMediumTimeoutService> provideFelicaMediumTimeoutServiceProvider;

  private Provider<FelicaShortTimeoutService> provideFelicaServiceProvider;

  private Provider<Retrofit> provideFelicaShortTimeoutAuthenticatedRetrofitProvider;

  private Provider<ServiceCreator> provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider;

  private Provider<OkHttpClient> provideFelicaShortTimeoutServiceOkHttpClientProvider;

  private Provider<GiftCardService> provideGiftCardServiceProvider;

  private Provider<InventoryService> provideInventoryServiceProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<DateFormat> provideLongDateFormatNoYearProvider;

  private Provider<DateFormat> provideLongDateFormatterProvider;

  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;

  private Provider<DateFormat> provideMediumDateFormatProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideRealCentsMoneyFormatterProvider;

  private Provider<ReceiptService> provideReceiptServiceProvider;

  private Provider<ReportCoredumpService> provideReportCoredumpServiceProvider;

  private Provider<Res> provideResProvider;

  private Provider<RxSharedPreferences> provideRxDevicePreferences2Provider;

  private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;

  private Provider<Server> provideServerProvider;

  private Provider<SessionExpiredHandler> provideSessionExpiredHandlerProvider;

  private Provider<DateFormat> provideShortDateFormatProvider;

  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  private Provider<Formatter<Percentage>> provideTaxPercentageFormatterProvider;

  private Provider<DateFormat> provideTimeFormatProvider;

  private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

  private Provider<RealCurrentTime> realCurrentTimeProvider;

  private Provider<RealCurrentTimeZone> realCurrentTimeZoneProvider;

  private Provider<RealEmoneyPaymentProcessingViewFactory> realEmoneyPaymentProcessingViewFactoryProvider;

  private Provider<RealOnlineStoreRestrictions> realOnlineStoreRestrictionsProvider;

  private Provider<RealReaderSdkViewFactory> realReaderSdkViewFactoryProvider;

  /**
   * Every create call receives the current value of each provider field it is given. A field read
   * here must already be assigned when that line runs, otherwise null is captured. For that reason
   * each client is assigned before its Retrofit, each Retrofit before its ServiceCreator, and each
   * creator before its service. Fields read here but assigned outside this method, such as the
   * locale, Res, server, application and authenticated client providers, must be set before this
   * method is called.
   */
  private void initialize4(GlobalBleModule globalBleModule,
      GlobalCardReaderModule globalCardReaderModule,
      GlobalHeadsetModule globalHeadsetModule,
      GlobalBleModule.Prod globalBleModuleProd,
      GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory,
      AppBootstrapModule appBootstrapModule,
      DeviceSettingsModule deviceSettingsModule) {
    this.provideTaxPercentageFormatterProvider = DoubleCheck.provider(MoneyModule_ProvideTaxPercentageFormatterFactory.create(provideLocaleProvider, provideResProvider));
    // Each of the three Felica tiers gets its own OkHttpClient, Retrofit and ServiceCreator, all
    // derived from the same authenticated client. Only the per-tier client differs. The server,
    // schedulers, Gson and session-expired handler passed to each Retrofit are the same inputs
    // across all three tiers. A service must use the creator of its own tier to get that tier's
    // client.
    this.provideFelicaShortTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaShortTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
    this.provideFelicaShortTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaShortTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), provideSessionExpiredHandlerProvider));
    this.provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaShortTimeoutAuthenticatedRetrofitProvider));
    // This field is typed FelicaShortTimeoutService and is fed by the short-timeout creator, even
    // though its name has no tier in it.
    this.provideFelicaServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaServiceFactory.create(provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider));
    this.provideFelicaMediumTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaMediumTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
    this.provideFelicaMediumTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaMediumTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), provideSessionExpiredHandlerProvider));
    this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaMediumTimeoutAuthenticatedRetrofitProvider));
    this.provideFelicaMediumTimeoutServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory.create(provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider));
    this.provideFelicaLongTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
    this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaLongTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), provideSessionExpiredHandlerProvider));
    this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaLongTimeoutAuthenticatedRetrofitProvider));
    this.provideFelicaLongTimeoutServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory.create(provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider));
    // The HandlerThread is scoped, so the serial executor and the thread enforcer below both
    // receive the same thread. Without DoubleCheck, each would be built around a different thread,
    // and the enforcer would not match the executor's thread.
    this.provideAudioHandlerThreadProvider = DoubleCheck.provider(CommonAppModule_ProvideAudioHandlerThreadFactory.create());
    this.provideSerialAudioThreadExecutorProvider = DoubleCheck.provider(CommonAppModule_ProvideSerialAudioThreadExecutorFactory.create(provideAudioHandlerThreadProvider));
    this.provideAudioThreadEnforcerProvider = DoubleCheck.provider(CommonAppModule_ProvideAudioThreadEnforcerFactory.create(provideAudioHandlerThreadProvider));
    // Not scoped, so each get() asks the module again for the AudioManager.
    this.provideAudioManagerProvider = AndroidUtilModule_ProvideAudioManagerFactory.create(provideApplicationProvider);
    this.provideRealCentsMoneyFormatterProvider = DoubleCheck.provider(MoneyModule_ProvideRealCentsMoneyFormatterFactory.create(provideLocaleProvider, provideResProvider, MoneyLocaleFormatter_Factory.create()));
    // The monitor is scoped while the time-zone and current-time providers are not. Every
    // RealCurrentTimeZone and RealCurrentTime built from them therefore shares this one monitor.
    this.timeInfoChangedMonitorProvider = DoubleCheck.provider(TimeInfoChangedMonitor_Factory.create(provideApplicationProvider));
    this.realCurrentTimeZoneProvider = RealCurrentTimeZone_Factory.create(timeInfoChangedMonitorProvider);
    this.realCurrentTimeProvider = RealCurrentTime_Factory.create(realCurrentTimeZoneProvider);
    this.provideShortMoneyFormatterProvider = DoubleCheck.provider(MoneyModule_ProvideShortMoneyFormatterFactory.create(provideLocaleProvider, MoneyLocaleFormatter_Factory.create()));
    // The raw Provider cast hands moneyFormatterProvider to a parameter whose generic type
    // differs, and no type check happens at compile time. The object it returns must still be what
    // the layout runner factory expects, or the failure shows up as a ClassCastException at
    // runtime.
    this.factoryProvider = EmoneyPaymentProcessingLayoutRunner_Factory_Factory.create((Provider) moneyFormatterProvider, EmoneyGlyphTextFactory_Factory.create());
    this.realEmoneyPaymentProcessingViewFactoryProvider = RealEmoneyPaymentProcessingViewFactory_Factory.create(factoryProvider);
    // The payment status view registry is passed as a bare factory through a raw cast. Each
    // RealReaderSdkViewFactory built here therefore gets a newly created registry.
    this.realReaderSdkViewFactoryProvider = RealReaderSdkViewFactory_Factory.create((Provider) RealPaymentStatusViewRegistry_Factory.create());
    // The raw cast on featureFlagFeaturesProvider follows the same rule as above: the provided
    // object must be usable as the type the factory takes.
    this.realOnlineStoreRestrictionsProvider = RealOnlineStoreRestrictions_Factory.create((Provider) this.featureFlagFeaturesProvider, accountStatusSettingsProvider, OnlineCheckoutItemValidator_Factory.create());
    // Only this interface binding is scoped. Callers asking for OnlineStoreRestrictions share one
    // instance, while anything injected directly with realOnlineStoreRestrictionsProvider gets a
    // new RealOnlineStoreRestrictions on each get().
    this.bindRealOnlineStoreRestrictionsProvider = DoubleCheck.provider(realOnlineStoreRestrictionsProvider);
    this.provideAccessibilityManagerProvider = AndroidUtilModule_ProvideAccessibilityManagerFactory.create(provideApplicationProvider);
    // Not scoped, so every get() builds the Preference again from the shared RxSharedPreferences
    // provider.
    this.provideDailyPreferenceProvider = DeviceSettingsModule_ProvideDailyPreferenceFactory.create(provideRxDevicePreferences2Provider);
    // Most services built from the authenticated ServiceCreator are scoped and so created once.
    // The receipt service below is the exception and is created again on every get().
    this.provideReportCoredumpServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideReportCoredumpServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideAddressServiceProvider = DoubleCheck.provider(AddressServiceCommonModule_ProvideAddressServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideReceiptServiceProvider = ReceiptServiceCommonModule_ProvideReceiptServiceFactory.create(provideAuthenticatedServiceCreatorProvider);
    // The raw cast passes the country code provider to the scrubber factory. The scrubber itself
    // is not scoped.
    this.phoneNumberScrubberProvider = PhoneNumberScrubber_Factory.create((Provider) merchantAccountStatusCountryCodeProvider);
    this.provideBillListServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideBillListServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideClientInvoiceServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideClientInvoiceServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    // None of the DateFormat providers here are scoped, so each get() calls the text module again
    // instead of reusing an earlier result. Some formats are keyed on the Locale provider and
    // others on the Application.
    this.provideLongDateFormatNoYearProvider = TextModule_ProvideLongDateFormatNoYearFactory.create(provideLocaleProvider);
    this.provideLongDateFormatterProvider = TextModule_ProvideLongDateFormatterFactory.create(provideApplicationProvider);
    this.provideBillRefundServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideBillRefundServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideInventoryServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideInventoryServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideShortDateFormatProvider = TextModule_ProvideShortDateFormatFactory.create(provideApplicationProvider);
    this.provideTimeFormatProvider = TextModule_ProvideTimeFormatFactory.create(provideApplicationProvider);
    this.provideMediumDateFormatNoYearProvider = TextModule_ProvideMediumDateFormatNoYearFactory.create(provideLocaleProvider);
    this.provideDialogueServiceProvider = DoubleCheck.provider(CrmServicesMainModule_ProvideDialogueServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideMediumDateFormatProvider = TextModule_ProvideMediumDateFormatFactory.create(provideApplicationProvider);
    this.provideGiftCardServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideGiftCardServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.longDurationFormatterProvider = LongDurationFormatter_Factory.create(provideResProvider);
    // Scoped, so the intent availability manager is built once from the Application and then
    // shared.
    this.defaultIntentAvailabilityManagerProvider = DoubleCheck.provider(DefaultIntentAvailabilityManager_Factory.create(provideApplicationProvider));
  }

  /**
   * Returns whatever realAuthorizationManagerProvider yields. Whether repeated calls return the
   * same object depends on how that provider is assigned.
   */
  @Override
  public AuthorizationManager authorizationManager() {
    return realAuthorizationManagerProvider.get();
  }

  @Override
  public CustomerCardManager customerCardManager() {
    // Returns a fresh or shared instance according to the scoping of
    // intentCustomerCardManagerProvider.
    return intentCustomerCardManagerProvider.get();
  }

  @Override
  public ReaderManager readerManager() {
    // Follows the scoping of intentReaderManagerProvider in the same way.
    return intentReaderManagerProvider.get();
  }

  @Override
  public CheckoutManager checkoutManager() {
    // Follows the scoping of intentCheckoutManagerProvider in the same way.
    return intentCheckoutManagerProvider.get();
  }

  /**
   * Served by the same provider as authorizationManager(). This compiles only while
   * RealAuthorizationManager is also a CurrencyCodeMemoryCache, and if that provider is scoped,
   * both methods return one shared object.
   */
  @Override
  public CurrencyCodeMemoryCache currencyCodeMemoryCache() {
    return realAuthorizationManagerProvider.get();
  }
}
