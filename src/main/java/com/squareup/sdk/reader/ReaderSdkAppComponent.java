/*
 * Defines the app-wide dependency graph for the reader SDK and the module that fills it. The
 * component combines the SDK factory with the common app component and adds members injection for
 * ResultFragment. Its module pulls in a fixed list of other modules and binds SDK-facing
 * interfaces, such as the authorization, checkout, reader and customer card managers, to concrete
 * classes. It also provides fixed values: the application id, a feature vertical, the version code
 * and name, flags, and several shared not-supported or default singletons for features the graph
 * must still resolve.
 */
package com.squareup.sdk.reader;

import android.content.SharedPreferences;

import com.squareup.CommonAppComponent;
import com.squareup.ReaderSdkApplicationId;
import com.squareup.account.DefaultLogInResponseCache;
import com.squareup.account.LogInResponseCache;
import com.squareup.adanalytics.NoAdAnalyticsModule;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.AnalyticsModule;
import com.squareup.cardreader.dipper.FirmwareUpdateNotificationServiceStarter;
import com.squareup.cardreader.ui.api.DipperUiErrorDisplayTypeSelector;
import com.squareup.catalogapi.UseFeatureFlagCatalogIntegrationControllerModule;
import com.squareup.cdphelper.CdpHelperModule;
import com.squareup.checkoutflow.emoney.EmoneyPaymentProcessingScreenModule;
import com.squareup.country.DefaultSupportedCountriesModule;
import com.squareup.crash.CrashAdditionalLogger;
import com.squareup.crash.CrashMetadata;
import com.squareup.crm.viewcustomerconfiguration.api.DefaultViewCustomerConfiguration;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.encryption.AesGcmKeyStoreEncryptorModule;
import com.squareup.encryption.KeystoreEncryptor;
import com.squareup.giftcardactivation.GiftCardActivationFlow;
import com.squareup.location.analytics.LocationAnalyticsModule;
import com.squareup.log.CrashNotificationDisplay;
import com.squareup.log.MaybeAccountFeatureFlagsForLogsModule;
import com.squareup.log.RemoteLoggerModule;
import com.squareup.loggedout.NoLoggedOutStarter;
import com.squareup.noho.NightModeManager;
import com.squareup.notifications.NoNotificationsModule;
import com.squareup.payment.StoreAndForwardDisabledModule;
import com.squareup.persistent.PersistentFactory;
import com.squareup.print.PrinterScoutsProvider;
import com.squareup.redeemrewardsapi.RedeemRewardsFlow;
import com.squareup.register.widgets.card.AndroidThirdPartyGiftCardPanValidationModule;
import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.checkout.IntentCheckoutManager;
import com.squareup.sdk.reader.core.ResultFragment;
import com.squareup.sdk.reader.crm.CustomerCardManager;
import com.squareup.sdk.reader.crm.IntentCustomerCardManager;
import com.squareup.sdk.reader.hardware.IntentReaderManager;
import com.squareup.sdk.reader.hardware.ReaderManager;
import com.squareup.sdk.reader.http.ReaderSdkUserAgentModule;
import com.squareup.sdk.reader.internal.CurrencyCodeMemoryCache;
import com.squareup.sdk.reader.internal.MoneyFormatHelper;
import com.squareup.sdk.reader.internal.MoneyLocaleFormatterDelegate;
import com.squareup.sdk.reader.internal.SdkFactory;
import com.squareup.sdk.reader.log.ReaderSdkAdditionalCrashLogger;
import com.squareup.securetouch.NoSecureTouchFeatureModule;
import com.squareup.securetouch.NoTouchReportingModule;
import com.squareup.settings.DeviceSharedPreferencesModule;
import com.squareup.settings.server.FeatureServiceVertical;
import com.squareup.statusbar.event.NoStatusBarAppModule;
import com.squareup.statusbar.workers.NoStatusBarWorkerModule;
import com.squareup.ui.LocationActivityBackHandler;
import com.squareup.ui.MainActivityBackHandler;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.NoAppNameFormatter;
import com.squareup.x2.NonSquareDeviceRootModule;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.io.File;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.mortar.Scoped;

/**
 * Because this extends both SdkFactory and CommonAppComponent, the bindings from this component's
 * modules must satisfy every accessor declared on those types.
 */
public interface ReaderSdkAppComponent extends SdkFactory, CommonAppComponent {
  /**
   * Members injection for a ResultFragment that the graph does not construct; its injected fields
   * are filled from this component's bindings.
   */
  void inject(ResultFragment fragment);

  @dagger.Module(
      includes = {
          AesGcmKeyStoreEncryptorModule.class,
          AnalyticsModule.class,
          AndroidThirdPartyGiftCardPanValidationModule.class,
          CdpHelperModule.class,
          CrashNotificationDisplay.NoOpModule.class,
          DefaultSupportedCountriesModule.class,
          DeviceSharedPreferencesModule.class,
          EmoneyPaymentProcessingScreenModule.class,
          LocationAnalyticsModule.class,
          MaybeAccountFeatureFlagsForLogsModule.class,
          NoAdAnalyticsModule.class,
          NoLoggedOutStarter.Module.class,
          NoNotificationsModule.class,
          NoSecureTouchFeatureModule.class,
          NonSquareDeviceRootModule.class,
          NoStatusBarAppModule.class,
          NoStatusBarWorkerModule.class,
          NoTouchReportingModule.class,
          ReaderSdkUserAgentModule.class,
          RemoteLoggerModule.class,
          StoreAndForwardDisabledModule.class,
          UseFeatureFlagCatalogIntegrationControllerModule.class,
      })
  abstract static class Module {

    // Firmware update notifications use the NoServiceStarter implementation.
    @Binds abstract FirmwareUpdateNotificationServiceStarter provideFirmwareNotifications(
        FirmwareUpdateNotificationServiceStarter.NoServiceStarter noServiceStarter);

    // Qualified with ReaderSdkApplicationId so it does not clash with the unqualified version name
    // String below; the matching factory rejects a null CLIENT_ID with a NullPointerException.
    @ReaderSdkApplicationId @Provides static String applicationId() {
      return Client.CLIENT_ID;
    }

    @Binds abstract AppNameFormatter bindAppNameFormatter(NoAppNameFormatter noAppNameFormatter);

    // RealAuthorizationManager also backs CurrencyCodeMemoryCache further down; whether both
    // interfaces get the same object depends on how that class is scoped.
    @Binds abstract AuthorizationManager bindAuthenticationClient(
        RealAuthorizationManager authorizationManager);

    @Binds abstract CheckoutManager bindCheckoutManager(IntentCheckoutManager intentCheckout);

    // ReaderSdkAdditionalCrashLogger goes into two separate sets, here as a CrashMetadata.Client
    // and below as a CrashAdditionalLogger, and each set gains one element from it.
    @Binds @IntoSet abstract CrashMetadata.Client bindCrashMetadataClient(
        ReaderSdkAdditionalCrashLogger impl);

    @Binds abstract CurrencyCodeMemoryCache bindCurrencyCodeMemoryCache(
        RealAuthorizationManager bindCurrencyCodeMemoryCache);

    @Binds abstract CustomerCardManager bindCustomerCardManager(
        IntentCustomerCardManager intentCustomerCardManager);

    @Binds
    abstract ViewCustomerConfiguration bindViewCustomerConfiguration(DefaultViewCustomerConfiguration defaultTopLevelCustomerScreenFeatures);

    // Back presses in the location activity go to CancelActivityOnBackPressed, while the main
    // activity's handler below is bound to ThrowOnBack.
    @Binds abstract LocationActivityBackHandler bindLocationCanceledHandler(
        LocationActivityBackHandler.CancelActivityOnBackPressed canceledOnBackPressed);

    @Binds abstract MainActivityBackHandler bindLocationActivityBackHandler(
        MainActivityBackHandler.ThrowOnBack throwOnBack);

    @Binds abstract MoneyFormatHelper bindMoneyFormatHelper(MoneyLocaleFormatterDelegate impl);

    @Binds abstract ReaderManager bindReaderManagement(IntentReaderManager impl);

    @Binds @IntoSet abstract CrashAdditionalLogger bindReaderSdkAdditionalCrashLogger(
        ReaderSdkAdditionalCrashLogger impl);

    @Provides @IntoMap
    static Class<?> provideMainActivityComponent() {
      return ReaderSdkMainActivityComponent.class;
    }

    // Delegates to provideMainActivityComponent, so both map contributions hold the same class
    // object.
    @Provides @IntoMap
    static Class<?> provideApiMainActivityComponent() {
      return provideMainActivityComponent();
    }

    // Builds DefaultLogInResponseCache directly from six graph values. Analytics arrives as a
    // Provider, so it is resolved only when the cache calls get on it, not when the cache is
    // built.
    @Provides static LogInResponseCache provideLogInResponseCache(File file,
        PersistentFactory persistentFactory, SharedPreferences prefs, KeystoreEncryptor encryptor,
        Provider<Analytics> analytics, Gson gson) {
      return new DefaultLogInResponseCache(file, persistentFactory, prefs, encryptor, analytics,
          gson);
    }

    // Returns the shared NotSupported object, so every request for a rewards flow yields the same
    // instance. The gift card, feature vertical, printer scout and error selector providers below
    // follow the same pattern with their own singletons.
    @Provides static RedeemRewardsFlow provideRedeemRewardsFlow() {
      return RedeemRewardsFlow.NotSupported.INSTANCE;
    }

    @Provides static GiftCardActivationFlow provideGiftCadActivationFlow() {
      return GiftCardActivationFlow.NOT_SUPPORTED.INSTANCE;
    }

    @Provides static FeatureServiceVertical provideFeatureServiceVertical() {
      return FeatureServiceVertical.ReaderSdk.INSTANCE;
    }

    @Provides static PrinterScoutsProvider noPrinterScouts() {
      return PrinterScoutsProvider.NoPrinterScouts.INSTANCE;
    }

    @Provides static DipperUiErrorDisplayTypeSelector provideDipperUiErrorTypeSelector() {
      return DipperUiErrorDisplayTypeSelector.UseDefaultDisplayType.INSTANCE;
    }

    // No open tickets in reader sdk.
    @Provides static Boolean provideOpenTicketsAsSavedCarts() {
      return false;
    }

    // The version code and name are constants in the code and are not read from build or package
    // metadata, so they change only when these methods are edited.
    @Provides static int provideProductVersionCode() {
      return 10430000;
    }

    @Provides static String provideProductVersionName() {
      return "1.4.3";
    }

    @Provides static boolean provideisReaderSdk() {
      return true;
    }

    // Adds NightModeManager to the set of mortar Scoped objects qualified with ForScope(AppScope),
    // so it is collected together with the other app-scope services.
    @ForScope(AppScope.class) @Binds @IntoSet abstract Scoped provideNightModeManager(
        NightModeManager nightModeManager);
  }
}
