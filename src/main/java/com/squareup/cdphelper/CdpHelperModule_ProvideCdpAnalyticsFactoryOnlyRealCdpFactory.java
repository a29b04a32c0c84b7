package com.squareup.cdphelper;

import android.app.Application;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.common.ProcessUniqueId;
import com.squareup.util.PosBuild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import shadow.okhttp3.OkHttpClient;

/**
 * Same as the factory above, except that it calls provideCdpAnalyticsFactoryOnlyRealCdp and takes
 * no client-creation delegate.
 */
public final class CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory implements Factory<CdpAnalyticsFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> installationIdProvider;

  private final Provider<Resources> resProvider;

  private final Provider<String> productVersionNameProvider;

  private final Provider<Integer> productVersionCodeProvider;

  private final Provider<String> readerSdkApplicationIdProvider;

  private final Provider<PosBuild> posBuildProvider;

  private final Provider<ProcessUniqueId> processUniqueIdProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Preference<String>> onboardRedirectSettingsProvider;

  /**
   * The providers are kept unresolved until get() is called.
   */
  public CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory(
      Provider<Application> applicationProvider, Provider<String> installationIdProvider,
      Provider<Resources> resProvider, Provider<String> productVersionNameProvider,
      Provider<Integer> productVersionCodeProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<PosBuild> posBuildProvider,
      Provider<ProcessUniqueId> processUniqueIdProvider, Provider<Scheduler> schedulerProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.installationIdProvider = installationIdProvider;
    this.resProvider = resProvider;
    this.productVersionNameProvider = productVersionNameProvider;
    this.productVersionCodeProvider = productVersionCodeProvider;
    this.readerSdkApplicationIdProvider = readerSdkApplicationIdProvider;
    this.posBuildProvider = posBuildProvider;
    this.processUniqueIdProvider = processUniqueIdProvider;
    this.schedulerProvider = schedulerProvider;
    this.okHttpProvider = okHttpProvider;
    this.localeProvider = localeProvider;
    this.onboardRedirectSettingsProvider = onboardRedirectSettingsProvider;
  }

  @Override
  public CdpAnalyticsFactory get() {
    // The locale provider is passed through unresolved so its value can be read later. The version
    // code is unboxed to an int, so a null from its provider throws.
    return provideCdpAnalyticsFactoryOnlyRealCdp(applicationProvider.get(), installationIdProvider.get(), resProvider.get(), productVersionNameProvider.get(), productVersionCodeProvider.get(), readerSdkApplicationIdProvider.get(), posBuildProvider.get(), processUniqueIdProvider.get(), schedulerProvider.get(), okHttpProvider.get(), localeProvider, onboardRedirectSettingsProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given providers.
   */
  public static CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory create(
      Provider<Application> applicationProvider, Provider<String> installationIdProvider,
      Provider<Resources> resProvider, Provider<String> productVersionNameProvider,
      Provider<Integer> productVersionCodeProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<PosBuild> posBuildProvider,
      Provider<ProcessUniqueId> processUniqueIdProvider, Provider<Scheduler> schedulerProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider) {
    return new CdpHelperModule_ProvideCdpAnalyticsFactoryOnlyRealCdpFactory(applicationProvider, installationIdProvider, resProvider, productVersionNameProvider, productVersionCodeProvider, readerSdkApplicationIdProvider, posBuildProvider, processUniqueIdProvider, schedulerProvider, okHttpProvider, localeProvider, onboardRedirectSettingsProvider);
  }

  public static CdpAnalyticsFactory provideCdpAnalyticsFactoryOnlyRealCdp(Application application,
      String installationId, Resources res, String productVersionName, int productVersionCode,
      String readerSdkApplicationId, PosBuild posBuild, ProcessUniqueId processUniqueId,
      Scheduler scheduler, OkHttpClient okHttp, Provider<Locale> localeProvider,
      Preference<String> onboardRedirectSettings) {
    return Preconditions.checkNotNull(CdpHelperModule.INSTANCE.provideCdpAnalyticsFactoryOnlyRealCdp(application, installationId, res, productVersionName, productVersionCode, readerSdkApplicationId, posBuild, processUniqueId, scheduler, okHttp, localeProvider, onboardRedirectSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
