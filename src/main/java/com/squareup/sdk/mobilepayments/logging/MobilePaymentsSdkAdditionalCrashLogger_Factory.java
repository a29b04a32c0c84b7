/*
 * Builds MobilePaymentsSdkAdditionalCrashLogger for Dagger from four providers: authorization, the
 * foreground activity source, a client id string, and a list of activity names. get() resolves all
 * four in that order on every call and passes them through newInstance to the constructor, so each
 * call yields a new logger. create() and newInstance() mirror the constructor's parameter order.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.util.ForegroundActivityProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MobilePaymentsSdkAdditionalCrashLogger_Factory implements Factory<MobilePaymentsSdkAdditionalCrashLogger> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<ForegroundActivityProvider> activityProvider;

  /**
   * This is a bare Provider<String>. Its value becomes the constructor's clientId argument, and no
   * null check is made here.
   */
  private final Provider<String> clientIdProvider;

  /**
   * Its type matches LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory, which
   * yields a non-null List<String>.
   */
  private final Provider<List<String>> mobilePaymentsSdkActivityNamesProvider;

  public MobilePaymentsSdkAdditionalCrashLogger_Factory(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider, Provider<String> clientIdProvider,
      Provider<List<String>> mobilePaymentsSdkActivityNamesProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.activityProvider = activityProvider;
    this.clientIdProvider = clientIdProvider;
    this.mobilePaymentsSdkActivityNamesProvider = mobilePaymentsSdkActivityNamesProvider;
  }

  @Override
  public MobilePaymentsSdkAdditionalCrashLogger get() {
    // Both the client id and the activity names are String-based. Here they are kept apart only by
    // position and generic type, so reordering the fields or arguments needs care.
    return newInstance(authorizationManagerProvider.get(), activityProvider.get(), clientIdProvider.get(), mobilePaymentsSdkActivityNamesProvider.get());
  }

  public static MobilePaymentsSdkAdditionalCrashLogger_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider, Provider<String> clientIdProvider,
      Provider<List<String>> mobilePaymentsSdkActivityNamesProvider) {
    return new MobilePaymentsSdkAdditionalCrashLogger_Factory(authorizationManagerProvider, activityProvider, clientIdProvider, mobilePaymentsSdkActivityNamesProvider);
  }

  /**
   * Builds a logger from resolved values without touching any provider. Each argument is passed
   * through unchanged.
   */
  public static MobilePaymentsSdkAdditionalCrashLogger newInstance(
      AuthorizationManager authorizationManager, ForegroundActivityProvider activityProvider,
      String clientId, List<String> mobilePaymentsSdkActivityNames) {
    return new MobilePaymentsSdkAdditionalCrashLogger(authorizationManager, activityProvider, clientId, mobilePaymentsSdkActivityNames);
  }
}
