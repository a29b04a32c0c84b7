/*
 * Builds RealAuthorizationManager instances for Dagger from three providers: the SDK
 * authenticator, a MessagePoster and the SDK analytics. All three are resolved together each time
 * an instance is requested, so the manager is wired with concrete objects rather than providers.
 */
package com.squareup.sdk.mobilepayments.authorization;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealAuthorizationManager_Factory implements Factory<RealAuthorizationManager> {
  private final Provider<MobilePaymentsSdkAuthenticator> authenticatorProvider;

  /**
   * The MessagePoster reaches the manager under the name uiHandler.
   */
  private final Provider<MessagePoster> uiHandlerProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public RealAuthorizationManager_Factory(
      Provider<MobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MessagePoster> uiHandlerProvider, Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealAuthorizationManager get() {
    // The providers are resolved in the same order as the constructor parameters of
    // RealAuthorizationManager; each call builds a new manager.
    return newInstance(authenticatorProvider.get(), uiHandlerProvider.get(), analyticsProvider.get());
  }

  public static RealAuthorizationManager_Factory create(
      Provider<MobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MessagePoster> uiHandlerProvider, Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealAuthorizationManager_Factory(authenticatorProvider, uiHandlerProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already have the three resolved dependencies.
   */
  public static RealAuthorizationManager newInstance(
      MobilePaymentsSdkAuthenticator authenticator, MessagePoster uiHandler,
      MobilePaymentsSdkAnalytics analytics) {
    return new RealAuthorizationManager(authenticator, uiHandler, analytics);
  }
}
