package com.squareup;

import com.squareup.analytics.HideEs1;
import com.squareup.analytics.HideEs2;
import com.squareup.cdphelper.ReleaseCdpHelperModule;
import com.squareup.cdx.sts.NoopStsCapabilityWorkflow;
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;
import com.squareup.crm.settings.accessibilityapi.ReadPiiForAccessibilityPref;
import com.squareup.checkoutflow.receipt.ReceiptServiceReleaseModule;
import com.squareup.development.drawer.ReleaseDevelopmentDrawerModule;
import com.squareup.deviceid.DeviceId;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.devicename.DeviceNamePref;
import com.squareup.environment.Endpoint;
import com.squareup.environment.EnvironmentResolver;
import com.squareup.environment.Production;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v2.EventstreamV2;
import com.squareup.intents.DefaultIntentsModule;
import com.squareup.locale.CommonLocaleModule;
import com.squareup.location.AndroidGeoProdLocationModule;
import com.squareup.securetouch.SecureTouchEventStreamLogger;
import com.squareup.sdk.reader.ReaderSdkAppComponent;
import com.squareup.server.account.AuthenticationService;
import com.squareup.server.account.PasswordService;
import com.squareup.server.sdk.ReaderSdkAuthorizationServiceReleaseModule;
import com.squareup.settings.AdId;
import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.settings.InstallationId;
import com.squareup.settings.OnboardRedirect;
import com.squareup.time.TimeReleaseModule;
import com.squareup.x2.NonSquareDeviceRootModule;

import dagger.Provides;
import javax.inject.Provider;
import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Release app graph with production location, time, receipts and Reader SDK authorization. The
 * development drawer uses its release variant.
 */
@dagger.Module(
    includes = {
      AndroidGeoProdLocationModule.class,
      ReleaseDevelopmentDrawerModule.class,

      ReaderSdkAppComponent.Module.class,
      CommonAppModuleProd.class,
      CommonLocaleModule.class,
      DefaultIntentsModule.class,
      NonSquareDeviceRootModule.class,
      ReaderSdkAuthorizationServiceReleaseModule.class,
      ReceiptServiceReleaseModule.class,
      TimeReleaseModule.class,
      ReleaseCdpHelperModule.class,
    })
public abstract class ReaderSdkReleaseAppModule {
  // Reader SDK has no account login in this build, so authentication is bound to the no-op
  // service.
  @Provides
  static AuthenticationService provideAuthenticationService() {
    return AuthenticationService.NoAuthenticationService.INSTANCE;
  }

  @Provides
  static PasswordService providePasswordService() {
    // Password operations are also bound to a no-op instance.
    return NoPasswordService.INSTANCE;
  }

  // The Reader SDK talks to the production servers only, as its server module does.
  @Provides
  static EnvironmentResolver provideEnvironmentResolver() {
    return new EnvironmentResolver() {
      @Override public Endpoint getEndpoint() {
        return Production.INSTANCE;
      }

      @Override public boolean isProduction() {
        return true;
      }
    };
  }

  // Like the Mobile Payments SDK, the Reader SDK names the device by its installation id.
  @Provides
  static DeviceIdProvider provideDeviceIdProvider(
      @InstallationId Provider<String> installationIdProvider) {
    return useSharedInstallationId -> new DeviceId.InstallationId(installationIdProvider.get());
  }

  // The name is kept under the key that DeviceSettingsModule reads it from.
  @Provides
  @DeviceNamePref
  static Preference<String> provideDeviceNamePref(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return deviceSettingsPreferences.getString("device-name", "");
  }

  // Kept under the key that CommonAppModule reads the path from.
  @Provides
  @OnboardRedirect
  static Preference<String> provideOnboardRedirectPath(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return deviceSettingsPreferences.getString("onboard_redirect_avt", "");
  }

  // Kept under the key that DeviceSettingsModule reads the cache from.
  @Provides
  @AdId
  static Preference<String> provideAdIdCache(DeviceSettingsPreferences deviceSettingsPreferences) {
    return deviceSettingsPreferences.getString("adIdCache", "");
  }

  // The graph hides the event streams behind HideEs1 and HideEs2; the app delegate and the API
  // session logger take them as they are.
  @Provides
  static EventStream provideEventStream(HideEs1 hideEs1) {
    return hideEs1.getEventstream();
  }

  @Provides
  static EventstreamV2 provideEventstreamV2(HideEs2 hideEs2) {
    return hideEs2.getEventStreamV2();
  }

  // Kept under the key that the Mobile Payments SDK reads the setting from.
  @Provides
  @ReadPiiForAccessibilityPref
  static Preference<Boolean> provideReadPiiForAccessibilitySetting(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return deviceSettingsPreferences.getBoolean("read-pii-for-accessibility", false);
  }

  // The Reader SDK has no secure touch (NoSecureTouchFeatureModule), so it has no secure touch
  // events to log.
  @Provides
  static SecureTouchEventStreamLogger provideSecureTouchEventStreamLogger() {
    return event -> { };
  }

  // Outside a session, every reader gets the no-op STS capability workflow, as in the Mobile
  // Payments SDK.
  @Provides
  static StsCapabilityWorkflowFactory provideAppScopedStsCapabilityWorkflowFactory() {
    return cardreaderIdentifier -> NoopStsCapabilityWorkflow.INSTANCE;
  }
}
