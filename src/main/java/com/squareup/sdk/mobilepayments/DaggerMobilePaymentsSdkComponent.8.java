package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import anvil.register.service.com.squareup.qrcodegenerator.service.SquareQrCodeServiceModule_ProvideSquareQrCodeServiceFactory;
import anvil.register.service.com.squareup.qrpushpayments.service.PushPaymentServiceModule_ProvidePushPaymentServiceFactory;
import com.squareup.android.activity.RealToastFactory;
import com.squareup.android.activity.RealToastFactory_Factory;
import com.squareup.android.util.ResModule_ProvideResFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.crash.CrashReporter;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyFormatter_Factory;
import com.squareup.money.MoneyLocaleFormatter_Factory;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.pinpad.dialog.RealPinPadWorkflow;
import com.squareup.pinpad.dialog.RealPinPadWorkflow_Factory;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.qrcodegenerator.MemoryQrCodeCache;
import com.squareup.qrcodegenerator.MemoryQrCodeCache_Factory;
import com.squareup.qrcodegenerator.RealQrCodeGenerator;
import com.squareup.qrcodegenerator.RealQrCodeGenerator_Factory;
import com.squareup.qrcodegenerator.service.SquareQrCodeService;
import com.squareup.qrpushpayments.service.PushPaymentService;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.payment.PaymentManager;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.SettingsManager;
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowRunner;
import com.squareup.services.payment.ConnectV2PaymentService;
import com.squareup.services.payment.PaymentService;
import com.squareup.services.payment.PaymentServiceModule_Companion_ConnectV2PaymentServiceFactory;
import com.squareup.services.payment.SimplePaymentService;
import com.squareup.services.payment.SimplePaymentService_Factory;
import com.squareup.services.refund.ConnectV2RefundService;
import com.squareup.services.refund.RefundService;
import com.squareup.services.refund.RefundServiceModule_Companion_ConnectV2RefundServiceFactory;
import com.squareup.services.refund.SimpleRefundService;
import com.squareup.services.refund.SimpleRefundService_Factory;
import com.squareup.settings.QueuebertStoreAndForwardUserCredential;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideIoSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.util.Res;
import com.squareup.util.bitmap.RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Locale;

import retrofit2.Retrofit;

public final class DaggerMobilePaymentsSdkComponent {

  private static final class MobilePaymentsSdkComponentImpl
      implements MobilePaymentsSdkComponent {
    private Provider<Application> applicationProvider;

    private Provider<ApplicationStateObserver> applicationStateObserverProvider;

    private Provider<ConnectV2PaymentService> connectV2PaymentServiceProvider;

    private Provider<ConnectV2RefundService> connectV2RefundServiceProvider;

    private Provider<MemoryQrCodeCache> memoryQrCodeCacheProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    private Provider<MobilePaymentsSdkGiftCardSettingsProvider> mobilePaymentsSdkGiftCardSettingsProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<PaymentActivityController> paymentActivityControllerProvider;

    private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

    private Provider<BuyerLocaleOverride> provideBuyerLocalOverrideProvider;

    private Provider<Retrofit> provideConnectOAuthenticatedRetrofitProvider;

    private Provider<FailureMessageFactory> provideFailureMessageFactoryProvider;

    private Provider<ForegroundActivityProvider> provideForegroundActivityListenerProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<String> provideManualEntryEncryptionKeyProvider;

    private Provider<String> provideMaybeLocationIdProvider;

    private Provider<MerchantCountry> provideMerchantCountryProvider;

    private Provider<MerchantLocationInfo.MerchantKey> provideMerchantKeyProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PushPaymentService> providePushPaymentServiceProvider;

    private Provider<RefundService> provideRefundServiceProvider;

    private Provider<Res> provideResProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SquareQrCodeService> provideSquareQrCodeServiceProvider;

    private Provider<QueuebertStoreAndForwardUserCredential> provideStoreAndForwardUserCredentialProvider;

    private Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;

    private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

    private Provider<RealBuyerLanguageProvider> realBuyerLanguageProvider;

    private Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    private Provider<RealPaymentManager> realPaymentManagerProvider;

    private Provider<RealPinPadWorkflow> realPinPadWorkflowProvider;

    private Provider<RealQrCodeGenerator> realQrCodeGeneratorProvider;

    private Provider<RealReaderManager> realReaderManagerProvider;

    private Provider<RealSettingsManager> realSettingsManagerProvider;

    private Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;

    private Provider<RealToastFactory> realToastFactoryProvider;

    private Provider<SimplePaymentService> simplePaymentServiceProvider;

    private Provider<SimpleRefundService> simpleRefundServiceProvider;

    // Wires payment, QR code, formatting, pin pad and refund bindings.
    private void initialize5(HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModuleParam,
        HieroglyphKeyProviderModule hieroglyphKeyProviderModuleParam,
        FeatureFlagsTimeModule featureFlagsTimeModuleParam,
        PlayIntegrityModule playIntegrityModuleParam,
        Application applicationParam, String stringParam,
        CrashReporter crashReporterParam, AppServiceProvider appServiceProviderParam) {
      // Each DoubleCheck-wrapped binding creates its value on the first get() and hands back that
      // same instance for the life of this component. Bindings assigned without the wrapper build
      // a new value on every get().
      applicationStateObserverProvider = DoubleCheck.provider(ApplicationStateObserver_Factory.create());
      // The holder, Retrofit, service creators, application, resources, locale, feature flags and
      // foreground activity providers used below must already be assigned when this method runs.
      // Each create() captures the field's current reference, so a null here would only fail
      // later, on get().
      mobilePaymentsSdkGiftCardSettingsProvider = DoubleCheck.provider(MobilePaymentsSdkGiftCardSettingsProvider_Factory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      connectV2PaymentServiceProvider = DoubleCheck.provider(PaymentServiceModule_Companion_ConnectV2PaymentServiceFactory.create(provideConnectOAuthenticatedRetrofitProvider));
      // This is unscoped, but its only consumer on the next line is memoized. The first
      // PaymentService lookup builds one SimplePaymentService, and every later lookup returns that
      // one.
      simplePaymentServiceProvider = SimplePaymentService_Factory.create(connectV2PaymentServiceProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create());
      providePaymentServiceProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvidePaymentServiceFactory.create(simplePaymentServiceProvider));
      providePushPaymentServiceProvider = DoubleCheck.provider(PushPaymentServiceModule_ProvidePushPaymentServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
      provideSquareQrCodeServiceProvider = DoubleCheck.provider(SquareQrCodeServiceModule_ProvideSquareQrCodeServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
      // The cache is memoized while the generator below is not. Every RealQrCodeGenerator instance
      // therefore shares one in-memory cache, so cached codes outlive any single generator.
      memoryQrCodeCacheProvider = DoubleCheck.provider(MemoryQrCodeCache_Factory.create(applicationProvider));
      // The cast only adapts the declared provider type. The same memoized cache provider is
      // passed.
      realQrCodeGeneratorProvider = RealQrCodeGenerator_Factory.create(provideSquareQrCodeServiceProvider,
          RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory.create(),
          Rx2SchedulerModule_ProvideIoSchedulerFactory.create(),
          Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(),
          (javax.inject.Provider) memoryQrCodeCacheProvider);
      // This must stay ahead of the failure message factory and the buyer locale override, which
      // both take provideResProvider.
      provideResProvider = DoubleCheck.provider(ResModule_ProvideResFactory.create(provideResourcesProvider));
      provideFailureMessageFactoryProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory.create(provideResProvider));
      // This must be assigned before provideBuyerLocalOverrideProvider, which receives it on the
      // next statement.
      moneyFormatterProvider = DoubleCheck.provider(MoneyFormatter_Factory.create(provideLocaleProvider,
          MoneyLocaleFormatter_Factory.create()));
      provideBuyerLocalOverrideProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory.create(provideResProvider,
          applicationProvider, provideLocaleProvider, (Provider) moneyFormatterProvider));
      // This must precede the pin pad workflow and the payment activity controller. Both capture
      // this provider, so they share a single toast factory.
      realToastFactoryProvider = DoubleCheck.provider(RealToastFactory_Factory.create(provideForegroundActivityListenerProvider));
      // Unscoped: every get() builds a new workflow, but all of them share the memoized locale
      // override and toast factory.
      realPinPadWorkflowProvider = RealPinPadWorkflow_Factory.create(provideBuyerLocalOverrideProvider,
          applicationProvider, (javax.inject.Provider) realFeatureFlagsClientProvider, (Provider) realToastFactoryProvider);
      // Memoized: the country is read from the authentication holder once, on first use, and kept
      // for the life of the component.
      provideMerchantCountryProvider = DoubleCheck.provider(MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      realBuyerLanguageProvider = DoubleCheck.provider(RealBuyerLanguageProvider_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider));
      // These four are unscoped, so each get() reads the authentication holder again. Unlike the
      // merchant country above, they reflect the holder's state at the time of the lookup.
      provideStoreAndForwardUserCredentialProvider = MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory.create(mobilePaymentsSdkAuthenticationHolderProvider);
      provideMerchantKeyProvider = MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory.create(mobilePaymentsSdkAuthenticationHolderProvider);
      provideManualEntryEncryptionKeyProvider = MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory.create(mobilePaymentsSdkAuthenticationHolderProvider);
      provideMaybeLocationIdProvider = MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory.create((javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider);
      paymentActivityControllerProvider = DoubleCheck.provider(PaymentActivityController_Factory.create((javax.inject.Provider) realToastFactoryProvider));
      // Refunds follow the same layering as payments: a memoized ConnectV2 service, an unscoped
      // SimpleRefundService around it, and a memoized RefundService that keeps the first wrapper
      // it gets.
      connectV2RefundServiceProvider = DoubleCheck.provider(RefundServiceModule_Companion_ConnectV2RefundServiceFactory.create(provideConnectOAuthenticatedRetrofitProvider));
      simpleRefundServiceProvider = SimpleRefundService_Factory.create(connectV2RefundServiceProvider);
      provideRefundServiceProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideRefundServiceFactory.create(simpleRefundServiceProvider));
    }

    @Override
    public AuthorizationManager authorizationManager() {
      // Whether repeated calls return one instance depends on how realAuthorizationManagerProvider
      // was built, not on this accessor.
      return realAuthorizationManagerProvider.get();
    }

    @Override
    public ReaderManager readerManager() {
      return realReaderManagerProvider.get();
    }

    @Override
    public PaymentManager paymentManager() {
      return realPaymentManagerProvider.get();
    }

    @Override
    public SettingsManager settingsManager() {
      return realSettingsManagerProvider.get();
    }

    @Override
    public void inject(MobilePaymentsSdkSettingsActivity activity) {
      // Fills the activity's injected members from this component; it does not create the
      // activity.
      injectMobilePaymentsSdkSettingsActivity(activity);
    }

    @Override
    public void inject(BootstrapHelper helper) {
      // Fills the helper's injected members from this component; it does not create the helper.
      injectBootstrapHelper(helper);
    }

    @Override
    public SettingsWorkflowRunner settingsWorkflowRunner() {
      return realSettingsWorkflowRunnerProvider.get();
    }
  }
}
