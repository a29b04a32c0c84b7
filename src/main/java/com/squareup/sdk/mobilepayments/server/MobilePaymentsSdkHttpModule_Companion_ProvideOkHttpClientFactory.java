/*
 * Builds the OkHttpClient for SDK traffic from an OkHttp builder, the SDK OAuth interceptor and
 * the SDK version string. The assembly itself is delegated to
 * MobilePaymentsSdkHttpModule.Companion.provideOkHttpClient.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider;

  /**
   * This is a plain String provider whose value reaches the module method as sdkVersion. Which
   * String binding it carries is decided by whoever calls create.
   */
  private final Provider<String> versionProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider, Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider, Provider<String> versionProvider) {
    this.builderProvider = builderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.versionProvider = versionProvider;
  }

  /**
   * The builder provider is asked on each call. OkHttpClient.Builder is mutable, so if that
   * provider hands out one shared builder, repeated calls pass the same builder to the module
   * method.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(builderProvider.get(), authInterceptorProvider.get(), versionProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider, Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider, Provider<String> versionProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory(builderProvider, authInterceptorProvider, versionProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
      MobilePaymentsSdkOAuthInterceptor authInterceptor, String sdkVersion) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideOkHttpClient(builder, authInterceptor, sdkVersion));
  }
}
