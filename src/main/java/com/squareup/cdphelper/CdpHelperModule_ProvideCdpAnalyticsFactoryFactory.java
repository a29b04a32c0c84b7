package com.squareup.cdphelper;

import android.app.Application;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.common.ProcessUniqueId;
import com.squareup.cdp.CdpClient;
import com.squareup.util.PosBuild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import shadow.okhttp3.OkHttpClient;

/**
 * Dagger factory that delegates to CdpHelperModule.provideCdpAnalyticsFactory, passing in the
 * client-creation delegate supplied by the graph.
 */
public final class CdpHelperModule_ProvideCdpAnalyticsFactoryFactory implements Factory<CdpAnalyticsFactory> {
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

  private final Provider<Function1<CdpClient.Config, CdpClient>> createClientDelegateProvider;

  /**
   * Each provider is stored without being resolved. Values are fetched only inside get().
   */
  public CdpHelperModule_ProvideCdpAnalyticsFactoryFactory(
      Provider<Application> applicationProvider, Provider<String> installationIdProvider,
      Provider<Resources> resProvider, Provider<String> productVersionNameProvider,
      Provider<Integer> productVersionCodeProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<PosBuild> posBuildProvider,
      Provider<ProcessUniqueId> processUniqueIdProvider, Provider<Scheduler> schedulerProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Function1<CdpClient.Config, CdpClient>> createClientDelegateProvider) {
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
    this.createClientDelegateProvider = createClientDelegateProvider;
  }

  @Override
  public CdpAnalyticsFactory get() {
    // Every provider except the locale one is resolved here. The locale is passed as the Provider
    // itself, so the module can read it later and get the current value rather than the one at
    // construction. productVersionCode is unboxed to an int, so a null from its provider would
    // throw.
    return provideCdpAnalyticsFactory(applicationProvider.get(), installationIdProvider.get(), resProvider.get(), productVersionNameProvider.get(), productVersionCodeProvider.get(), readerSdkApplicationIdProvider.get(), posBuildProvider.get(), processUniqueIdProvider.get(), schedulerProvider.get(), okHttpProvider.get(), localeProvider, onboardRedirectSettingsProvider.get(), createClientDelegateProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given providers.
   */
  public static CdpHelperModule_ProvideCdpAnalyticsFactoryFactory create(
      Provider<Application> applicationProvider, Provider<String> installationIdProvider,
      Provider<Resources> resProvider, Provider<String> productVersionNameProvider,
      Provider<Integer> productVersionCodeProvider,
      Provider<String> readerSdkApplicationIdProvider, Provider<PosBuild> posBuildProvider,
      Provider<ProcessUniqueId> processUniqueIdProvider, Provider<Scheduler> schedulerProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Locale> localeProvider,
      Provider<Preference<String>> onboardRedirectSettingsProvider,
      Provider<Function1<CdpClient.Config, CdpClient>> createClientDelegateProvider) {
    return new CdpHelperModule_ProvideCdpAnalyticsFactoryFactory(applicationProvider, installationIdProvider, resProvider, productVersionNameProvider, productVersionCodeProvider, readerSdkApplicationIdProvider, posBuildProvider, processUniqueIdProvider, schedulerProvider, okHttpProvider, localeProvider, onboardRedirectSettingsProvider, createClientDelegateProvider);
  }

  public static CdpAnalyticsFactory provideCdpAnalyticsFactory(Application application,
      String installationId, Resources res, String productVersionName, int productVersionCode,
      String readerSdkApplicationId, PosBuild posBuild, ProcessUniqueId processUniqueId,
      Scheduler scheduler, OkHttpClient okHttp, Provider<Locale> localeProvider,
      Preference<String> onboardRedirectSettings,
      Function1<CdpClient.Config, CdpClient> createClientDelegate) {
    return Preconditions.checkNotNull(CdpHelperModule.INSTANCE.provideCdpAnalyticsFactory(application, installationId, res, productVersionName, productVersionCode, readerSdkApplicationId, posBuild, processUniqueId, scheduler, okHttp, localeProvider, onboardRedirectSettings, createClientDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
